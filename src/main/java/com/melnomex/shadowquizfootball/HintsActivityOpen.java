/*
 * Shows one hint field of the current question and returns to the question screen. The "points"
 * extra names a column of MainActivity.cursor, which must already sit on the question's row;
 * height_weight, position and number values get their own layout, and any other column is shown as
 * is. Both the close button and Back restart MainActivity with the incoming ID and ID_VALUE
 * extras, so it reopens at the same question.
 */
package com.melnomex.shadowquizfootball;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HintsActivityOpen extends Activity {
	
	/**
	 * Extra keys read from the incoming intent and forwarded unchanged to MainActivity.
	 */
	public static final String ID = "id";
	public static final String ID_VALUE = "id_value";
	public static final String POINTS_AVAILABLE = "points_available";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	            WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.hints_open_activity);
		
		Intent hint_intent = this.getIntent();
		String points_value = hint_intent.getStringExtra("points");
			
			TextView hintText = (TextView) findViewById(R.id.textViewHint);
			TextView hintText2 = (TextView) findViewById(R.id.textViewHint2);

			String showHint = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex(points_value));
			
			if(points_value.equals("height_weight")) {
				// Expects two comma-separated parts, e.g. "180,75" becomes "Height: 180 cm |
				// Weight: 75 kg"; fewer parts throw ArrayIndexOutOfBoundsException.
				String separated[] = showHint.split(",");
				hintText.setText("Height: "+separated[0] + " cm | Weight: "+separated[1] + " kg");
				hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
			} else if (points_value.equals("position")) {
				// Needs three comma-separated positions; fewer parts throw the same way.
				String separated[] = showHint.split(",");
				hintText.setText("1st.pos.: "+separated[0] + "; 2nd pos.: "+separated[1] + "; 3d pos.:" + separated[2]);
			} else if (points_value.equals("number")) {
				// The number goes in the second text view at 60sp, with the wrappers swapped so
				// only wrapTextHint shows.
				hintText2.setText(showHint);
				LinearLayout wrapHint2 = (LinearLayout) findViewById(R.id.wrapTextHint2);
				wrapHint2.setVisibility(View.GONE);
				LinearLayout wrapHint = (LinearLayout) findViewById(R.id.wrapTextHint);
				wrapHint.setVisibility(View.VISIBLE);
				wrapHint.setBackgroundResource(R.drawable.hint_text_round);
				hintText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
			} else {
				hintText.setText(showHint);
			}

	}
	
	public void onClickClose (View v) {
		
		// Only buttonHintsClose is handled; other views wired to this method do nothing.
		switch(v.getId()) {
		case R.id.buttonHintsClose:
			Intent gIntent = getIntent();
			// A missing ID extra forwards 0; a missing ID_VALUE is forwarded as the text "null".
			Integer id = gIntent.getIntExtra(ID, 0);
			String id_value = gIntent.getStringExtra(ID_VALUE);

			Intent intent = new Intent(this, MainActivity.class);
			intent.putExtra(ID, id);
			intent.putExtra(ID_VALUE, String.valueOf(id_value));
			finish();
			startActivity(intent);
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		Intent gIntent = getIntent();
		Integer id = gIntent.getIntExtra(ID, 0);
		String id_value = gIntent.getStringExtra(ID_VALUE);

		Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra(ID, id);
		intent.putExtra(ID_VALUE, String.valueOf(id_value));
		// Finishing first removes this screen from the back stack before the question screen
		// opens.
		finish();
		startActivity(intent);
	}

}
