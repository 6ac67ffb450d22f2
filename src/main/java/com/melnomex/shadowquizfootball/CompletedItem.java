package com.melnomex.shadowquizfootball;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows a solved slot: the "w" photo with the number in the "id" extra and the name in "name_id".
 */
public class CompletedItem extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.completed_item);

        int numPhoto = getIntent().getIntExtra("id", 0);
        ImageView imagePhoto = (ImageView) findViewById(R.id.imagePhoto);
        imagePhoto.setImageResource(getResources().getIdentifier("w" + numPhoto, "drawable", getPackageName()));

        TextView textName = (TextView) findViewById(R.id.textName);
        textName.setText(getIntent().getStringExtra("name_id"));
    }

    /**
     * LevelScreenList stays on the back stack under this screen, so finishing returns to it.
     */
    public void onClickBack(View v) {
        finish();
    }
}
