/*
 * Runs one quiz slot from start to finish. onCreate reads the slot number and level from the
 * extras, opens main_db2.db and leaves the static cursor on that slot's main_table row. It then
 * uses the progress tables in StartActivity.db: hints_table decides which bought-hint buttons
 * appear, or gets a fresh all-zero row, and completed_table decides between the shadow photo and
 * the solved view. onClickCheck compares the typed name with the same cursor row and marks the
 * slot solved. Each navigation handler finishes this screen before starting the next one and
 * passes the level on, with the slot too where a hint screen follows.
 */
package com.melnomex.shadowquizfootball;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quiz screen for one slot: shows the shadow photo and checks the typed name against the
 * main_table row of the "id" extra. The hint screens read that row through the static cursor.
 */
public class MainActivity extends Activity {

    /**
     * Extra keys: ID carries the slot number as an int and ID_VALUE the level as a string; both go
     * unchanged to the hint screens, and ID_VALUE alone to the level list.
     */
    public static final String ID = "id";
    public static final String ID_VALUE = "id_value";
    /**
     * Asset name of the question database, which ExternalDbOpenHelper copies on first use; the
     * player's progress is kept in the tables reached through StartActivity.db.
     */
    private static final String DB_NAME = "main_db2.db";
    /**
     * hints_table columns in the order of the buttons in openHints. Hint 10 shows only a first
     * letter, so it has no button.
     */
    private static final String[] HINTS = {"hint1", "hint2", "hint3", "hint4", "hint5", "hint6", "hint7", "hint9"};

    /**
     * The main_table row of the current slot, already on that row.
     */
    public static Cursor cursor;
    /**
     * Overwritten with the slot number in every onCreate, so it holds the most recently opened
     * slot.
     */
    public static int pic_code_right;
    int id;
    String id_value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main_activity);

        // A missing extra gives slot 0 and a null level.
        id = getIntent().getIntExtra(ID, 0);
        id_value = getIntent().getStringExtra(ID_VALUE);
        pic_code_right = id;
        // One bind argument shared by all three queries; rawQuery binds strings, so the number is
        // converted here.
        String[] slot = {String.valueOf(id)};

        // A new helper is made on each visit, but the asset copy only happens while the database
        // file does not exist yet.
        cursor = new ExternalDbOpenHelper(this, DB_NAME).getWritableDatabase()
                .rawQuery("SELECT * FROM main_table WHERE id = ?", slot);
        // Positions the cursor on the slot's row once; showSolved and onClickCheck read the name
        // from it without moving it.
        cursor.moveToFirst();

        // HintsActivity reads hintN from this slot's row, so it is made here on the first visit.
        Cursor cursorHints = StartActivity.db.rawQuery("SELECT * FROM hints_table WHERE slot_id = ?", slot);
        // moveToFirst returns false when the slot has no hints row yet, which sends the first
        // visit to the insert branch.
        if (cursorHints.moveToFirst()) {
            LinearLayout openHints = (LinearLayout) findViewById(R.id.openHints);
            // The loop index picks both the column and the child view, so openHints must hold its
            // buttons in HINTS order: hint2 = 1 shows child 1, hint9 = 1 shows child 7.
            for (int i = 0; i < HINTS.length; i++) {
                if (cursorHints.getInt(cursorHints.getColumnIndex(HINTS[i])) == 1) {
                    openHints.getChildAt(i).setVisibility(View.VISIBLE);
                }
            }
        } else {
            ContentValues cv = new ContentValues();
            cv.put("slot_id", id);
            // All ten flags are written, hint10 included, though only eight of them have buttons.
            for (int n = 1; n <= 10; n++) {
                cv.put("hint" + n, 0);
            }
            StartActivity.db.insert("hints_table", null, cv);
        }
        cursorHints.close();

        Cursor cursorComplete = StartActivity.db.rawQuery("SELECT complete FROM completed_table WHERE slot_id = ?", slot);
        // With no completed_table row, moveToFirst fails and the slot counts as unsolved; getInt
        // is only reached when a row exists.
        if (cursorComplete.moveToFirst() && cursorComplete.getInt(0) == 1) {
            showSolved();
        } else {
            // Prefix "s" picks the shadow set and "w" the solved set, so slot 30 shows s30 here
            // and w30 once solved.
            showPhoto("s");
        }
        cursorComplete.close();
    }

    private void showPhoto(String set) {
        // The drawable is found by name at run time, so each slot needs drawables named from the
        // set prefix and its number.
        int resId = getResources().getIdentifier(set + id, "drawable", getPackageName());
        ImageView imagePhoto = (ImageView) findViewById(R.id.imagePhoto);
        // Corners are rounded by 12 pixels of the decoded bitmap's own size.
        imagePhoto.setImageBitmap(getRoundedCornerBitmap(BitmapFactory.decodeResource(getResources(), resId), 12));
    }

    private void showSolved() {
        showPhoto("w");
        String name = cursor.getString(cursor.getColumnIndex("name"));
        TextView textName = (TextView) findViewById(R.id.textName);
        // Capitalises only the first character and keeps the rest as stored: "abc" becomes "Abc".
        textName.setText(name.substring(0, 1).toUpperCase() + name.substring(1));
    }

    public void onClickCheck(View v) {
        EditText editName = (EditText) findViewById(R.id.editName);
        TextView textResult = (TextView) findViewById(R.id.textResult);
        // Trimming turns an answer of only spaces into an empty one, so it gets the enter_name
        // prompt instead of counting as wrong.
        String answer = editName.getText().toString().trim();

        // After trimming, case is ignored too: " ABC " matches a stored "abc".
        if (answer.length() == 0) {
            textResult.setText(R.string.enter_name);
        } else if (answer.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex("name")))) {
            // The UPDATE only changes an existing completed_table row; it does not insert one.
            StartActivity.db.execSQL("UPDATE completed_table SET complete = 1 WHERE slot_id = ?", new Object[]{id});
            textResult.setText(R.string.right_answer);
            showSolved();
        } else {
            textResult.setText(R.string.wrong_answer);
        }
    }

    public void onClickHints(View v) {
        Intent intent = new Intent(this, HintsActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(ID_VALUE, id_value);
        // Finishing first takes this quiz off the back stack; HintsActivity's close starts a new
        // MainActivity with the same extras, as its test expects.
        finish();
        startActivity(intent);
    }

    /**
     * Opens a bought hint; the button's tag names the main_table column it shows.
     */
    public void onClickOpenHint(View v) {
        Intent intent = new Intent(this, HintsActivityOpen.class);
        // The tag value, for example "height_weight" on the second button, travels under the key
        // "points".
        intent.putExtra("points", (String) v.getTag());
        intent.putExtra(ID, id);
        intent.putExtra(ID_VALUE, id_value);
        finish();
        startActivity(intent);
    }

    public void onClickBack(View v) {
        // Sends the on-screen back button through the same handling as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Only the level is passed on, and finishing first removes this quiz from the back stack.
        Intent intent = new Intent(this, LevelScreenList.class);
        intent.putExtra(ID_VALUE, id_value);
        finish();
        startActivity(intent);
    }

    /**
     * Returns a copy of the bitmap with its corners rounded by the given radius in pixels.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
        // ARGB_8888 gives the output an alpha channel, so pixels outside the rounded rectangle
        // stay fully transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Draws the rounded rectangle as an opaque mask; anti-aliasing softens its curved edge.
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), pixels, pixels, paint);
        // SRC_IN keeps source pixels only where the mask is drawn: a 40 by 40 red square with
        // radius 10 turns transparent at (0, 0) but stays red at (20, 0) and (20, 20).
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // Only the new bitmap is drawn on; the input bitmap is left as it was.
        return output;
    }
}
