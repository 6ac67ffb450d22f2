/*
 * Lets the player spend a stored point balance to reveal facts about the player on the current
 * quiz slot, with one button per hint. onCreate loads the balance from points_table2 and this
 * slot's bought-flags from hints_table, then labels each button with its price, or 0 if already
 * bought. It then installs one click listener per hint. A purchase needs the balance to cover the
 * price; it writes the flag and the lowered balance back through StartActivity.db and fills an
 * overlay from the row MainActivity.cursor is on. Bought hints reopen free, onClickClose hides
 * overlays or returns to MainActivity, and cursorHint2 stays open from onCreate until close or
 * destroy.
 */
package com.melnomex.shadowquizfootball;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Needs StartActivity.db to be open when onCreate runs. MainActivity.cursor must sit on a row
 * whenever a hint is shown. Both are static fields of other activities, read directly with no
 * check.
 */
public class HintsActivity extends Activity {

    /**
     * Intent extra key for the slot id as an int. The id selects the hints_table row, and
     * onClickClose hands it back to MainActivity under the same key.
     */
    public static final String ID = "id";
    /**
     * Intent extra key for a string value that onClickClose reads from the launching Intent and
     * forwards to MainActivity.
     */
    public static final String ID_VALUE = "id_value";
    public static final String POINTS = "points";
    private static final String DB_NAME = "main_db.db";

    /**
     * One counter per hint, each starting at 0 for a new instance of this screen. A purchase
     * raises its counter to 1, so later taps in the same visit take the free reopen path instead
     * of charging again. These counters are the guard within a visit because cursorHint2 keeps the
     * flags it held when the screen opened.
     */
    int start_count1;
    int start_count2;
    int start_count3;
    int start_count4;
    int start_count5;
    int start_count6;
    int start_count7;
    int start_count8;
    int start_count9;
    int start_count10;
    /**
     * Current point balance. It is loaded in onCreate and lowered by each purchase, and every
     * purchase also writes it to points_table2 so other screens read the same number. It stays 0
     * when points_table2 has no rows, which blocks every purchase because the cheapest hint costs
     * 50.
     */
    int final_result;

    /**
     * This slot's hints_table row, opened in onCreate and read by every click listener. It is
     * closed in onClickClose and again in onDestroy.
     */
    Cursor cursorHint2;
    /**
     * Holds the cursor of the most recent flag UPDATE. Each purchase assigns it and closes it
     * within the same click.
     */
    public static Cursor cursorHint;
    /**
     * Balance label, set at the end of onCreate and again before and after each deduction.
     */
    TextView firstTextItem;
    /**
     * Target view, looked up and filled by getRoundImage.
     */
    ImageView roundImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so both the title removal
        // and the fullscreen flag come first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.hints_activity);
        firstTextItem = (TextView) findViewById(R.id.firstTextItem);

        // No button is looked up for an eighth hint, and the hint8 column is never read. The
        // listeners below cover hints 1 to 7, 9 and 10.
        LinearLayout firstButton = (LinearLayout) findViewById(R.id.buttonHintFirst);
        LinearLayout secondButton = (LinearLayout) findViewById(R.id.buttonHintSecond);
        LinearLayout thirdButton = (LinearLayout) findViewById(R.id.buttonHintThird);
        LinearLayout fourthButton = (LinearLayout) findViewById(R.id.buttonHintFourth);
        LinearLayout fifthButton = (LinearLayout) findViewById(R.id.buttonHintFifth);
        LinearLayout sixthButton = (LinearLayout) findViewById(R.id.buttonHintSixth);
        LinearLayout seventhButton = (LinearLayout) findViewById(R.id.buttonHintSeventh);
        LinearLayout ninethButton = (LinearLayout) findViewById(R.id.buttonHintNineth);
        LinearLayout tenthButton = (LinearLayout) findViewById(R.id.buttonHintTenth);
        TextView abcView = (TextView) findViewById(R.id.abc);

        //getting gIntent
        Intent gIntent = getIntent();

        gIntent.getStringExtra(ID_VALUE);

        // Reads the balance from the first row of points_table2. If the table is empty, the block
        // is skipped and final_result keeps its default of 0.
        Cursor getResults = StartActivity.db.rawQuery("SELECT * FROM points_table2", null);
        if(getResults.moveToFirst()) {
            //gets the record's value
            getResults.moveToFirst();
            // getColumnIndex finds the column's position by name, and the next line overwrites the
            // same variable with the int stored there.
            final_result = getResults.getColumnIndex("value_result");
            final_result = getResults.getInt(final_result);
        }
        getResults.close();

        // Price labels, one per hint button. The block below fills them from the bought-flags, and
        // each purchase sets its own label to 0.
        TextView textForFirstButton = (TextView) findViewById(R.id.textForFirstButton);
        TextView textForSecondButton = (TextView) findViewById(R.id.textForSecondButton);
        TextView textForThirdButton = (TextView) findViewById(R.id.textForThirdButton);
        TextView textForFourthButton = (TextView) findViewById(R.id.textForFourthButton);
        TextView textForFifthButton = (TextView) findViewById(R.id.textForFifthButton);
        TextView textForSixthButton = (TextView) findViewById(R.id.textForSixthButton);
        TextView textForSeventhButton = (TextView) findViewById(R.id.textForSeventhButton);
        TextView textForNinethButton = (TextView) findViewById(R.id.textForNinethButton);
        TextView textForTenthButton = (TextView) findViewById(R.id.textForTenthButton);

        //getting gIntent
        Intent gIntent1 = getIntent();

        // Slot id from the launching Intent. It falls back to 0 when the extra is absent, and the
        // query below then looks for slot_id = 0.
        Integer id = gIntent1.getIntExtra(ID,0);

        // This cursor is left open on purpose because every listener reads its flags from it
        // later, at the row it is on after moveToFirst. The int id is appended straight into the
        // SQL text, so id 7 gives "WHERE slot_id = 7". If no row matches, the labels keep their
        // layout text and the listeners have no row to read from.
        cursorHint2 = StartActivity.db.rawQuery("SELECT * FROM hints_table WHERE slot_id = " + id + "",null);

        if (cursorHint2.moveToFirst()){
            //gets a position
            cursorHint2.moveToFirst();

            //get the value from DB
            int hint1 = cursorHint2.getColumnIndex("hint1");
            // The flag is 1 for a bought hint, which gets the label "0". Any other value shows the
            // price.
            hint1 = cursorHint2.getInt(hint1);

            // Each price written here must match the threshold and deduction in that hint's
            // listener: 120, 50, 50, 110, 100, 80, 90, 400 and 200 for hints 1 to 7, 9 and 10.
            // Changing a price means editing both places.
            if (hint1 == 1){
                textForFirstButton.setText("0");
            }else {
                textForFirstButton.setText("120");
            }

            int hint2 = cursorHint2.getColumnIndex("hint2");
            hint2 = cursorHint2.getInt(hint2);

            if (hint2 == 1){
                textForSecondButton.setText("0");
            }else {
                // Same 50 that secondButton's listener checks and subtracts.
                textForSecondButton.setText("50");
            }

            int hint3 = cursorHint2.getColumnIndex("hint3");
            hint3 = cursorHint2.getInt(hint3);

            if (hint3 == 1){
                textForThirdButton.setText("0");
            }else {
                // Same 50 that thirdButton's listener checks and subtracts.
                textForThirdButton.setText("50");
            }

            int hint4 = cursorHint2.getColumnIndex("hint4");
            hint4 = cursorHint2.getInt(hint4);

            if (hint4 == 1){
                textForFourthButton.setText("0");
            }else {
                // Same 110 that fourthButton's listener checks and subtracts.
                textForFourthButton.setText("110");
            }

            int hint5 = cursorHint2.getColumnIndex("hint5");
            hint5 = cursorHint2.getInt(hint5);

            if (hint5 == 1){
                textForFifthButton.setText("0");
            }else {
                // Same 100 that fifthButton's listener checks and subtracts.
                textForFifthButton.setText("100");
            }

            int hint6 = cursorHint2.getColumnIndex("hint6");
            hint6 = cursorHint2.getInt(hint6);

            if (hint6 == 1){
                textForSixthButton.setText("0");
            }else {
                // Same 80 that sixthButton's listener checks and subtracts.
                textForSixthButton.setText("80");
            }

            int hint7 = cursorHint2.getColumnIndex("hint7");
            hint7 = cursorHint2.getInt(hint7);

            if (hint7 == 1){
                textForSeventhButton.setText("0");
            }else {
                // Same 90 that seventhButton's listener checks and subtracts.
                textForSeventhButton.setText("90");
            }

            int hint9 = cursorHint2.getColumnIndex("hint9");
            hint9 = cursorHint2.getInt(hint9);

            if (hint9 == 1){
                textForNinethButton.setText("0");
            }else {
                // Same 400 that ninethButton's listener checks and subtracts; this is the highest
                // price on the screen.
                textForNinethButton.setText("400");
            }

            int hint10 = cursorHint2.getColumnIndex("hint10");
            hint10 = cursorHint2.getInt(hint10);

            if (hint10 == 1){
                textForTenthButton.setText("0");
            }else {
                // Same 200 that tenthButton's listener checks and subtracts.
                textForTenthButton.setText("200");
            }
        }

        // Hint 1 costs 120 and shows the club column. With a balance of 130 and an unbought hint,
        // the tap writes the flag, leaves 10 points, sets the label to 0 and opens the text
        // overlay. With a balance of 100 and an unbought hint, neither branch runs and the tap
        // does nothing. Every other listener follows this same pattern with its own price and
        // content.
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag from the data cursorHint2 loaded in onCreate. After a purchase,
                // this still reads 0 until the screen is opened again, which is why start_count1
                // is checked as well.
                int hint1 = cursorHint2.getColumnIndex("hint1");
                hint1 = cursorHint2.getInt(hint1);

                //if points >= hints_price(int) and this hints was not seen
                if(final_result >= 120 && hint1 == 0 && start_count1 == 0){
                    // Marks the hint bought for this visit. The else branch then uses this to
                    // reopen the hint without charging.
                    start_count1 += 1;
                    // Shows the balance before the deduction; it is set again below once the price
                    // is subtracted.
                    firstTextItem.setText(String.valueOf(final_result));

                    //getting id value from gIntent and update hints_table at DB
                    Intent gIntent = getIntent();
                    // Reads the same slot id used in onCreate from the Intent again, defaulting to
                    // 0.
                    Integer id_get = gIntent.getIntExtra(ID, 0);

                    // rawQuery with an UPDATE only prepares the statement. SQLite runs it when the
                    // cursor is stepped, which the moveToFirst call on the next line does. So that
                    // call has to come before close, or the flag is never written.
                    cursorHint = StartActivity.db.rawQuery("UPDATE hints_table SET hint1 = '1' WHERE slot_id="+id_get,null);

                    cursorHint.moveToFirst();
                    cursorHint.close();

                    // hint1 is already known to be 0 inside this branch, so this block runs on
                    // every purchase.
                    if (hint1 == 0){
                        //user gets hints
                        final_result = final_result - 120;

                        //update result at DB
                        Cursor putResultsIntoTable = StartActivity.db.rawQuery("UPDATE points_table2 SET value_result = "+final_result+" WHERE _id=1",null);

                        putResultsIntoTable.moveToFirst();
                        putResultsIntoTable.close();

                        // The balance cursor was already closed in onCreate, so this close
                        // does nothing. Purchases rely only on final_result.
                        getResults.close();
                        firstTextItem.setText(String.valueOf(final_result));
                        // Drops the price label to 0 so it matches what onCreate shows for a
                        // bought hint.
                        textForFirstButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint = (FrameLayout) findViewById(R.id.mainWrapHint);
                        // Shared text overlay used by hints 1 to 5, 9 and 10. The
                        // buttonHintsClose2 case of onClickClose hides it and resets its children.
                        mainWrapHint.setVisibility(View.VISIBLE);

                        // reference TextView
                        TextView textViewHint = (TextView) findViewById(R.id.textViewHint);

                        // Reads from whatever row MainActivity.cursor is currently on. Only the
                        // column name differs between the text hints.
                        String showHint = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("club"));

                        textViewHint.setText(showHint);
                    }
                }else{
                    // Free reopen path. It runs when the hint was bought earlier in this visit, or
                    // was already flagged when the screen opened. It shows the same content as the
                    // purchase path and leaves the balance alone.
                    if (start_count1 >= 1 || hint1 != 0){
                        textForFirstButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint = (FrameLayout) findViewById(R.id.mainWrapHint);
                        mainWrapHint.setVisibility(View.VISIBLE);

                        // reference TextView
                        TextView textViewHint = (TextView) findViewById(R.id.textViewHint);

                        String showHint = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("club"));

                        textViewHint.setText(showHint);
                    }
                }
            }
        });

        // Hint 2 costs 50 and shows the part of height_weight before the first comma, followed by
        // " cm".
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int hint2 = cursorHint2.getColumnIndex("hint2");
                // Flag from the onCreate data; start_count2 covers purchases made during this
                // visit.
                hint2 = cursorHint2.getInt(hint2);

                //if points >= hints_price(int) and this hints was not seen
                if(final_result >= 50 && hint2 == 0 && start_count2 == 0){
                    start_count2 += 1;
                    firstTextItem.setText(String.valueOf(final_result));

                    //getting id value from gIntent and update hints_table at DB
                    Intent gIntent = getIntent();
                    Integer id_get = gIntent.getIntExtra(ID, 0);

                    // As in the first listener, the UPDATE only runs once moveToFirst steps the
                    // cursor.
                    cursorHint = StartActivity.db.rawQuery("UPDATE hints_table SET hint2 = '1' WHERE slot_id="+id_get,null);

                    cursorHint.moveToFirst();
                    cursorHint.close();

                    if (hint2 == 0){
                        //user gets hints
                        final_result = final_result - 50;

                        //update result at DB
                        Cursor putResultsIntoTable = StartActivity.db.rawQuery("UPDATE points_table2 SET value_result = "+final_result+" WHERE _id=1",null);

                        putResultsIntoTable.moveToFirst();
                        putResultsIntoTable.close();

                        getResults.close();
                        firstTextItem.setText(String.valueOf(final_result));

                        textForSecondButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint2 = (FrameLayout) HintsActivity.this.findViewById(R.id.mainWrapHint);
                        mainWrapHint2.setVisibility(View.VISIBLE);

                        // reference TextView
                        TextView textViewHints = (TextView) HintsActivity.this.findViewById(R.id.textViewHint);

                        String showHeight = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("height_weight"));
                        // Splits on commas and shows the first piece. A value of "183,78" gives
                        // "183 cm", and a value with no comma is shown whole with " cm" added.
                        String[] heightAndWeight = showHeight.split(",");

                        textViewHints.setText(heightAndWeight[0] + " cm");
                    }
                }else {
                    // Reopen path for hint 2. It shows the same height text without touching the
                    // balance.
                    if (start_count2 >= 1 || hint2 != 0){
                        textForSecondButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint2 = (FrameLayout) HintsActivity.this.findViewById(R.id.mainWrapHint);
                        mainWrapHint2.setVisibility(View.VISIBLE);

                        // reference TextView
                        TextView textViewHints = (TextView) HintsActivity.this.findViewById(R.id.textViewHint);

                        String showHeight = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("height_weight"));
                        String[] heightAndWeight = showHeight.split(",");

                        textViewHints.setText(heightAndWeight[0] + " cm");
                    }
                }
            }
        });

        // Hint 3 costs 50 and shows the age column as stored text.
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //get hint3 value from DB
                int hint3 = cursorHint2.getColumnIndex("hint3");
                hint3 = cursorHint2.getInt(hint3);

                //if points >= hints_price(int) and this hints was not seen
                if(final_result >= 50 && hint3 == 0 && start_count3 == 0){
                    start_count3 += 1;
                    firstTextItem.setText(String.valueOf(final_result));

                    //getting id value from gIntent and update hints_table at DB
                    Intent gIntent = getIntent();
                    Integer id_get = gIntent.getIntExtra(ID, 0);

                    // The flag is written twice: once by this raw UPDATE when moveToFirst steps
                    // it, and once by the update call below. Both set hint3 to 1 on the same slot
                    // row, so the stored result is the same.
                    cursorHint = StartActivity.db.rawQuery("UPDATE hints_table SET hint3 = '1' WHERE slot_id="+id_get,null);

                    cursorHint.moveToFirst();
                    ContentValues cv = new ContentValues();
                    cv.put("hint3",1);

                    // SQLiteDatabase.update binds the slot id as an argument for the placeholder
                    // and writes the ContentValues column, so hint3 ends up as 1 for that slot.
                    StartActivity.db.update("hints_table", cv, "slot_id = ?", new String[]{String.valueOf(id_get)});

                    cursorHint.close();

                    if (hint3 == 0){
                        //user gets hints
                        final_result = final_result - 50;

                        //update result at DB
                        Cursor putResultsIntoTable = StartActivity.db.rawQuery("UPDATE points_table2 SET value_result = "+final_result+" WHERE _id=1",null);

                        putResultsIntoTable.moveToFirst();
                        putResultsIntoTable.close();

                        getResults.close();
                        firstTextItem.setText(String.valueOf(final_result));

                        textForThirdButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint3 = (FrameLayout) HintsActivity.this.findViewById(R.id.mainWrapHint);
                        mainWrapHint3.setVisibility(View.VISIBLE);

                        // reference TextView
                        TextView textViewHints3 = (TextView) HintsActivity.this.findViewById(R.id.textViewHint);

                        // The age value is shown exactly as MainActivity.cursor returns it as a
                        // string.
                        String showAge = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("age"));

                        textViewHints3.setText(showAge);
                    }
                }else{
                    // Reopen path for hint 3. It shows the age again with no charge.
                    if (start_count3 >= 1 || hint3 != 0){
                        textForThirdButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint3 = (FrameLayout) HintsActivity.this.findViewById(R.id.mainWrapHint);
                        mainWrapHint3.setVisibility(View.VISIBLE);

                        // reference TextView
                        TextView textViewHints3 = (TextView) HintsActivity.this.findViewById(R.id.textViewHint);

                        String showAge = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("age"));

                        textViewHints3.setText(showAge);
                    }
                }
            }
        });

        // Hint 4 costs 110 and shows the nation column.
        fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //get hint4 value from DB
                int hint4 = cursorHint2.getColumnIndex("hint4");
                hint4 = cursorHint2.getInt(hint4);

                //if points >= hints_price(int) and this hints was not seen
                if(final_result >= 110 && hint4 == 0 && start_count4 == 0){
                    start_count4 += 1;
                    firstTextItem.setText(String.valueOf(final_result));

                    //getting id value from gIntent and update hints_table at DB
                    Intent gIntent = getIntent();
                    Integer id_get = gIntent.getIntExtra(ID, 0);

                    // Same double write as hint 3: the stepped raw UPDATE here and the
                    // bound-argument update below both set hint4 to 1.
                    cursorHint = StartActivity.db.rawQuery("UPDATE hints_table SET hint4 = '1' WHERE slot_id="+id_get,null);

                    cursorHint.moveToFirst();
                    ContentValues cv = new ContentValues();
                    cv.put("hint4",1);

                    StartActivity.db.update("hints_table", cv, "slot_id = ?", new String[]{String.valueOf(id_get)});

                    cursorHint.close();

                    if (hint4 == 0){
                        //user gets hints
                        final_result = final_result - 110;

                        //update result at DB
                        Cursor putResultsIntoTable = StartActivity.db.rawQuery("UPDATE points_table2 SET value_result = "+final_result+" WHERE _id=1",null);

                        putResultsIntoTable.moveToFirst();
                        putResultsIntoTable.close();

                        getResults.close();
                        firstTextItem.setText(String.valueOf(final_result));

                        textForFourthButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint4 = (FrameLayout) HintsActivity.this.findViewById(R.id.mainWrapHint);
                        mainWrapHint4.setVisibility(View.VISIBLE);

                        // reference TextView
                        TextView textViewHints4 = (TextView) HintsActivity.this.findViewById(R.id.textViewHint);

                        // The nation value goes into the shared textViewHint used by the other
                        // text hints.
                        String showNation = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("nation"));

                        textViewHints4.setText(showNation);
                    }
                }else {
                    // Reopen path for hint 4. It shows the nation with no charge.
                    if (start_count4 >= 1 || hint4 != 0){
                        textForFourthButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint4 = (FrameLayout) HintsActivity.this.findViewById(R.id.mainWrapHint);
                        mainWrapHint4.setVisibility(View.VISIBLE);

                        // reference TextView
                        TextView textViewHints4 = (TextView) HintsActivity.this.findViewById(R.id.textViewHint);

                        String showNation = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("nation"));

                        textViewHints4.setText(showNation);
                    }
                }
            }
        });

        // Hint 5 costs 100 and shows the club2 column in the shared text overlay.
        fifthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //get hint5 value from DB
                int hint5 = cursorHint2.getColumnIndex("hint5");
                hint5 = cursorHint2.getInt(hint5);

                //if points >= hints_price(int) and this hints was not seen
                if(final_result >= 100 && hint5 == 0 && start_count5 == 0){
                    start_count5 += 1;
                    firstTextItem.setText(String.valueOf(final_result));

                    //getting id value from gIntent and update hints_table at DB
                    Intent gIntent = getIntent();
                    Integer id_get = gIntent.getIntExtra(ID, 0);

                    // Same double write pattern: the raw UPDATE runs when stepped, then the update
                    // call writes hint5 = 1 again.
                    cursorHint = StartActivity.db.rawQuery("UPDATE hints_table SET hint5 = '1' WHERE slot_id="+id_get,null);

                    cursorHint.moveToFirst();
                    ContentValues cv = new ContentValues();
                    cv.put("hint5",1);

                    StartActivity.db.update("hints_table", cv, "slot_id = ?", new String[]{String.valueOf(id_get)});

                    cursorHint.close();

                    if (hint5 == 0){
                        //user gets hints
                        final_result = final_result - 100;

                        //update result at DB
                        Cursor putResultsIntoTable = StartActivity.db.rawQuery("UPDATE points_table2 SET value_result = "+final_result+" WHERE _id=1",null);

                        putResultsIntoTable.moveToFirst();
                        putResultsIntoTable.close();

                        getResults.close();
                        firstTextItem.setText(String.valueOf(final_result));

                        textForFifthButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint5 = (FrameLayout) HintsActivity.this.findViewById(R.id.mainWrapHint);
                        mainWrapHint5.setVisibility(View.VISIBLE);

                        // reference TextView
                        TextView textViewHints5 = (TextView) HintsActivity.this.findViewById(R.id.textViewHint);

                        // club2 is a separate column from the club column that hint 1 shows.
                        String showFormerClub = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("club2"));

                        textViewHints5.setText(showFormerClub);
                    }
                }else{
                    // Reopen path for hint 5. It shows club2 again with no charge.
                    if (start_count5 >= 1 || hint5 != 0){
                        textForFifthButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint5 = (FrameLayout) HintsActivity.this.findViewById(R.id.mainWrapHint);
                        mainWrapHint5.setVisibility(View.VISIBLE);

                        // reference TextView
                        TextView textViewHints5 = (TextView) HintsActivity.this.findViewById(R.id.textViewHint);

                        String showFormerClub = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("club2"));

                        textViewHints5.setText(showFormerClub);
                    }
                }
            }
        });

        // Hint 6 costs 80 and highlights the player's positions on a grid of pitch markers in its
        // own overlay, mainWrapHint3, instead of showing text.
        sixthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int hint6 = cursorHint2.getColumnIndex("hint6");
                hint6 = cursorHint2.getInt(hint6);

                //if points >= hints_price(int) and this hints was not seen
                if(final_result >= 80 && hint6 == 0 && start_count6 == 0){
                    // The balance is shown before start_count6 is raised. Reversing these two
                    // lines makes no difference, since neither reads the other.
                    firstTextItem.setText(String.valueOf(final_result));

                    start_count6 += 1;

                    //getting id value from gIntent and update hints_table at DB
                    Intent gIntent = getIntent();
                    Integer id_get = gIntent.getIntExtra(ID, 0);

                    // Same double write pattern as the other listeners: this stepped UPDATE, then
                    // the update call below.
                    cursorHint = StartActivity.db.rawQuery("UPDATE hints_table SET hint6 = '1' WHERE slot_id="+id_get,null);

                    cursorHint.moveToFirst();
                    ContentValues cv = new ContentValues();
                    cv.put("hint6",1);

                    StartActivity.db.update("hints_table", cv, "slot_id = ?", new String[]{String.valueOf(id_get)});

                    cursorHint.close();

                    if (hint6 == 0){
                        //user gets hints
                        final_result = final_result - 80;

                        //update result at DB
                        Cursor putResultsIntoTable = StartActivity.db.rawQuery("UPDATE points_table2 SET value_result = "+final_result+" WHERE _id=1",null);

                        putResultsIntoTable.moveToFirst();
                        putResultsIntoTable.close();

                        getResults.close();
                        firstTextItem.setText(String.valueOf(final_result));

                        textForSixthButton.setText("0");

                        //highlight the positions
                        //first main_position
                        LinearLayout centre_forward = (LinearLayout) findViewById(R.id.centre_forward);
                        LinearLayout secondary_striker = (LinearLayout) findViewById(R.id.secondary_striker);
                        LinearLayout left_winger = (LinearLayout) findViewById(R.id.left_winger);
                        LinearLayout right_winger = (LinearLayout) findViewById(R.id.right_winger);
                        LinearLayout attacking_midfielder = (LinearLayout) findViewById(R.id.attacking_midfielder);
                        LinearLayout central_midfielder = (LinearLayout) findViewById(R.id.central_midfielder);
                        LinearLayout defensive_midfielder = (LinearLayout) findViewById(R.id.defensive_midfielder);
                        LinearLayout left_midfielder = (LinearLayout) findViewById(R.id.left_midfielder);
                        LinearLayout right_midfielder = (LinearLayout) findViewById(R.id.right_midfielder);
                        LinearLayout centre_back1 = (LinearLayout) findViewById(R.id.centre_back1);
                        LinearLayout centre_back2 = (LinearLayout) findViewById(R.id.centre_back2);
                        LinearLayout left_back = (LinearLayout) findViewById(R.id.left_back);
                        LinearLayout right_back = (LinearLayout) findViewById(R.id.right_back);
                        LinearLayout goalkeeper = (LinearLayout) findViewById(R.id.goalkeeper);

                        //hint main_position_text
                        TextView main_position_text = (TextView) findViewById(R.id.main_position_text);

                        //get layout frame
                        FrameLayout mainWrapHint3 = (FrameLayout) findViewById(R.id.mainWrapHint3);
                        // Separate overlay for positions. The buttonHintsClose4 case of
                        // onClickClose hides it, and the markers keep whatever state they were
                        // last given.
                        mainWrapHint3.setVisibility(View.VISIBLE);

                        //get String at positions array
                        String showPosition = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("position"));
                        String[] positions = showPosition.split(",");
                        int positionA = Integer.valueOf(positions[0]);
                        int positionB = Integer.valueOf(positions[1]);
                        int positionC = Integer.valueOf(positions[2]);

                        // Main-code pass. Codes 1 to 13 give one marker the level-1 mark and set
                        // the caption text; code 10 marks both centre backs. Every other marker is
                        // cleared. This pass runs before the second and third codes so that its
                        // clears cannot erase their secondary marks. When the main code is 0,
                        // nothing is cleared and the caption keeps its previous text.
                        if (positionA != 0) {
                            if (positionA == 1) {
                                position_mark(centre_forward,1);
                                main_position_text.setText(getResources().getString(R.string.centre_forward));
                            } else {
                                position_mark_clear(centre_forward);
                            }

                            if (positionA == 2) {
                                position_mark(secondary_striker,1);
                                main_position_text.setText(getResources().getString(R.string.secondary_striker));
                            } else {
                                position_mark_clear(secondary_striker);
                            }

                            if (positionA == 3) {
                                position_mark(left_winger,1);
                                main_position_text.setText(getResources().getString(R.string.left_winger));
                            } else {
                                position_mark_clear(left_winger);
                            }

                            if (positionA == 4) {
                                position_mark(right_winger,1);
                                main_position_text.setText(getResources().getString(R.string.right_winger));
                            } else {
                                position_mark_clear(right_winger);
                            }

                            if (positionA == 5) {
                                position_mark(attacking_midfielder,1);
                                main_position_text.setText(getResources().getString(R.string.attacking_midfielder));
                            } else {
                                position_mark_clear(attacking_midfielder);
                            }

                            if (positionA == 6) {
                                position_mark(central_midfielder,1);
                                main_position_text.setText(getResources().getString(R.string.central_midfielder));
                            } else {
                                position_mark_clear(central_midfielder);
                            }

                            if (positionA == 7) {
                                position_mark(defensive_midfielder,1);
                                main_position_text.setText(getResources().getString(R.string.defensive_midfielder));
                            } else {
                                position_mark_clear(defensive_midfielder);
                            }

                            if (positionA == 8) {
                                position_mark(left_midfielder,1);
                                main_position_text.setText(getResources().getString(R.string.left_midfielder));
                            } else {
                                position_mark_clear(left_midfielder);
                            }

                            if (positionA == 9) {
                                position_mark(right_midfielder,1);
                                main_position_text.setText(getResources().getString(R.string.right_midfielder));
                            } else {
                                position_mark_clear(right_midfielder);
                            }

                            // Code 10 marks both centre-back markers and uses one shared caption.
                            // Any other main code clears both of them.
                            if (positionA == 10) {
                                position_mark(centre_back1,1);
                                position_mark(centre_back2,1);
                                main_position_text.setText(getResources().getString(R.string.centre_back));
                            } else {
                                position_mark_clear(centre_back1);
                                position_mark_clear(centre_back2);
                            }

                            if (positionA == 11) {
                                position_mark(left_back,1);
                                main_position_text.setText(getResources().getString(R.string.left_back));
                            } else {
                                position_mark_clear(left_back);
                            }

                            if (positionA == 12) {
                                position_mark(right_back,1);
                                main_position_text.setText(getResources().getString(R.string.right_back));
                            } else {
                                position_mark_clear(right_back);
                            }

                            if (positionA == 13) {
                                position_mark(goalkeeper,1);
                                main_position_text.setText(getResources().getString(R.string.goalkeeper));
                            } else {
                                position_mark_clear(goalkeeper);
                            }
                        }

                        // Second-code pass. It only adds level-2 marks and never clears markers or
                        // changes the caption. If this code equals the main code, the level-2 mark
                        // replaces the main marker's drawable and shrinks it to 22dp.
                        if (positionB != 0) {
                            if (positionB == 1) {
                                position_mark(centre_forward,2);
                            }

                            if (positionB == 2) {
                                position_mark(secondary_striker,2);
                            }

                            if (positionB == 3) {
                                position_mark(left_winger,2);
                            }

                            if (positionB == 4) {
                                position_mark(right_winger,2);
                            }

                            if (positionB == 5) {
                                position_mark(attacking_midfielder,2);
                            }

                            if (positionB == 6) {
                                position_mark(central_midfielder,2);
                            }

                            if (positionB == 7) {
                                position_mark(defensive_midfielder,2);
                            }

                            if (positionB == 8) {
                                position_mark(left_midfielder,2);
                            }

                            if (positionB == 9) {
                                position_mark(right_midfielder,2);
                            }

                            if (positionB == 10) {
                                position_mark(centre_back1,2);
                                position_mark(centre_back2,2);
                            }

                            if (positionB == 11) {
                                position_mark(left_back,2);
                            }

                            if (positionB == 12) {
                                position_mark(right_back,2);
                            }

                            if (positionB == 13) {
                                position_mark(goalkeeper,2);
                            }
                        }

                        // Third code follows the same rules as the second. With "1,3,3", the left
                        // winger is marked at level 2 twice, which gives the same result as once.
                        if (positionC != 0) {
                            if (positionC == 1) {
                                position_mark(centre_forward,2);
                            }

                            if (positionC == 2) {
                                position_mark(secondary_striker,2);
                            }

                            if (positionC == 3) {
                                position_mark(left_winger,2);
                            }

                            if (positionC == 4) {
                                position_mark(right_winger,2);
                            }

                            if (positionC == 5) {
                                position_mark(attacking_midfielder,2);
                            }

                            if (positionC == 6) {
                                position_mark(central_midfielder,2);
                            }

                            if (positionC == 7) {
                                position_mark(defensive_midfielder,2);
                            }

                            if (positionC == 8) {
                                position_mark(left_midfielder,2);
                            }

                            if (positionC == 9) {
                                position_mark(right_midfielder,2);
                            }

                            if (positionC == 10) {
                                position_mark(centre_back1,2);
                                position_mark(centre_back2,2);
                            }

                            if (positionC == 11) {
                                position_mark(left_back,2);
                            }

                            if (positionC == 12) {
                                position_mark(right_back,2);
                            }

                            if (positionC == 13) {
                                position_mark(goalkeeper,2);
                            }
                        }

                    }
                }else {
                    // Reopen path for hint 6. It reruns the full marker logic with no charge, and
                    // the main-code pass clears any markers left from an earlier tap.
                    if (start_count6 >= 1 || hint6 != 0){
                        textForSixthButton.setText("0");

                        //highlight the positions
                        //first main_position
                        LinearLayout centre_forward = (LinearLayout) findViewById(R.id.centre_forward);
                        LinearLayout secondary_striker = (LinearLayout) findViewById(R.id.secondary_striker);
                        LinearLayout left_winger = (LinearLayout) findViewById(R.id.left_winger);
                        LinearLayout right_winger = (LinearLayout) findViewById(R.id.right_winger);
                        LinearLayout attacking_midfielder = (LinearLayout) findViewById(R.id.attacking_midfielder);
                        LinearLayout central_midfielder = (LinearLayout) findViewById(R.id.central_midfielder);
                        LinearLayout defensive_midfielder = (LinearLayout) findViewById(R.id.defensive_midfielder);
                        LinearLayout left_midfielder = (LinearLayout) findViewById(R.id.left_midfielder);
                        LinearLayout right_midfielder = (LinearLayout) findViewById(R.id.right_midfielder);
                        LinearLayout centre_back1 = (LinearLayout) findViewById(R.id.centre_back1);
                        LinearLayout centre_back2 = (LinearLayout) findViewById(R.id.centre_back2);
                        LinearLayout left_back = (LinearLayout) findViewById(R.id.left_back);
                        LinearLayout right_back = (LinearLayout) findViewById(R.id.right_back);
                        LinearLayout goalkeeper = (LinearLayout) findViewById(R.id.goalkeeper);

                        //hint main_position_text
                        TextView main_position_text = (TextView) findViewById(R.id.main_position_text);

                        //get layout frame
                        FrameLayout mainWrapHint3 = (FrameLayout) findViewById(R.id.mainWrapHint3);
                        mainWrapHint3.setVisibility(View.VISIBLE);

                        //get String at positions array
                        String showPosition = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("position"));
                        String[] positions = showPosition.split(",");
                        int positionA = Integer.valueOf(positions[0]);
                        int positionB = Integer.valueOf(positions[1]);
                        int positionC = Integer.valueOf(positions[2]);

                        if (positionA != 0) {
                            if (positionA == 1) {
                                position_mark(centre_forward,1);
                                main_position_text.setText(getResources().getString(R.string.centre_forward));
                            } else {
                                position_mark_clear(centre_forward);
                            }

                            if (positionA == 2) {
                                position_mark(secondary_striker,1);
                                main_position_text.setText(getResources().getString(R.string.secondary_striker));
                            } else {
                                position_mark_clear(secondary_striker);
                            }

                            if (positionA == 3) {
                                position_mark(left_winger,1);
                                main_position_text.setText(getResources().getString(R.string.left_winger));
                            } else {
                                position_mark_clear(left_winger);
                            }

                            if (positionA == 4) {
                                position_mark(right_winger,1);
                                main_position_text.setText(getResources().getString(R.string.right_winger));
                            } else {
                                position_mark_clear(right_winger);
                            }

                            if (positionA == 5) {
                                position_mark(attacking_midfielder,1);
                                main_position_text.setText(getResources().getString(R.string.attacking_midfielder));
                            } else {
                                position_mark_clear(attacking_midfielder);
                            }

                            if (positionA == 6) {
                                position_mark(central_midfielder,1);
                                main_position_text.setText(getResources().getString(R.string.central_midfielder));
                            } else {
                                position_mark_clear(central_midfielder);
                            }

                            if (positionA == 7) {
                                position_mark(defensive_midfielder,1);
                                main_position_text.setText(getResources().getString(R.string.defensive_midfielder));
                            } else {
                                position_mark_clear(defensive_midfielder);
                            }

                            if (positionA == 8) {
                                position_mark(left_midfielder,1);
                                main_position_text.setText(getResources().getString(R.string.left_midfielder));
                            } else {
                                position_mark_clear(left_midfielder);
                            }

                            if (positionA == 9) {
                                position_mark(right_midfielder,1);
                                main_position_text.setText(getResources().getString(R.string.right_midfielder));
                            } else {
                                position_mark_clear(right_midfielder);
                            }

                            if (positionA == 10) {
                                position_mark(centre_back1,1);
                                position_mark(centre_back2,1);
                                main_position_text.setText(getResources().getString(R.string.centre_back));
                            } else {
                                position_mark_clear(centre_back1);
                                position_mark_clear(centre_back2);
                            }

                            if (positionA == 11) {
                                position_mark(left_back,1);
                                main_position_text.setText(getResources().getString(R.string.left_back));
                            } else {
                                position_mark_clear(left_back);
                            }

                            if (positionA == 12) {
                                position_mark(right_back,1);
                                main_position_text.setText(getResources().getString(R.string.right_back));
                            } else {
                                position_mark_clear(right_back);
                            }

                            if (positionA == 13) {
                                position_mark(goalkeeper,1);
                                main_position_text.setText(getResources().getString(R.string.goalkeeper));
                            } else {
                                position_mark_clear(goalkeeper);
                            }
                        }

                        if (positionB != 0) {
                            if (positionB == 1) {
                                position_mark(centre_forward,2);
                            }

                            if (positionB == 2) {
                                position_mark(secondary_striker,2);
                            }

                            if (positionB == 3) {
                                position_mark(left_winger,2);
                            }

                            if (positionB == 4) {
                                position_mark(right_winger,2);
                            }

                            if (positionB == 5) {
                                position_mark(attacking_midfielder,2);
                            }

                            if (positionB == 6) {
                                position_mark(central_midfielder,2);
                            }

                            if (positionB == 7) {
                                position_mark(defensive_midfielder,2);
                            }

                            if (positionB == 8) {
                                position_mark(left_midfielder,2);
                            }

                            if (positionB == 9) {
                                position_mark(right_midfielder,2);
                            }

                            if (positionB == 10) {
                                position_mark(centre_back1,2);
                                position_mark(centre_back2,2);
                            }

                            if (positionB == 11) {
                                position_mark(left_back,2);
                            }

                            if (positionB == 12) {
                                position_mark(right_back,2);
                            }

                            if (positionB == 13) {
                                position_mark(goalkeeper,2);
                            }
                        }

                        if (positionC != 0) {
                            if (positionC == 1) {
                                position_mark(centre_forward,2);
                            }

                            if (positionC == 2) {
                                position_mark(secondary_striker,2);
                            }

                            if (positionC == 3) {
                                position_mark(left_winger,2);
                            }

                            if (positionC == 4) {
                                position_mark(right_winger,2);
                            }

                            if (positionC == 5) {
                                position_mark(attacking_midfielder,2);
                            }

                            if (positionC == 6) {
                                position_mark(central_midfielder,2);
                            }

                            if (positionC == 7) {
                                position_mark(defensive_midfielder,2);
                            }

                            if (positionC == 8) {
                                position_mark(left_midfielder,2);
                            }

                            if (positionC == 9) {
                                position_mark(right_midfielder,2);
                            }

                            if (positionC == 10) {
                                position_mark(centre_back1,2);
                                position_mark(centre_back2,2);
                            }

                            if (positionC == 11) {
                                position_mark(left_back,2);
                            }

                            if (positionC == 12) {
                                position_mark(right_back,2);
                            }

                            if (positionC == 13) {
                                position_mark(goalkeeper,2);
                            }
                        }

                    }
                }
            }
        });

        // Hint 7 costs 90 and shows the number column in its own overlay, mainWrapHint2, in large
        // text on a round background.
        seventhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int hint7 = cursorHint2.getColumnIndex("hint7");
                hint7 = cursorHint2.getInt(hint7);

                //if points >= hints_price(int) and this hints was not seen
                if(final_result >= 90 && hint7 == 0 && start_count7 == 0){
                    start_count7 += 1;
                    firstTextItem.setText(String.valueOf(final_result));

                    //getting id value from gIntent and update hints_table at DB
                    Intent gIntent = getIntent();
                    Integer id_get = gIntent.getIntExtra(ID, 0);

                    // The flag is written twice, by this stepped UPDATE and by the update call
                    // below, and both set hint7 to 1.
                    cursorHint = StartActivity.db.rawQuery("UPDATE hints_table SET hint7 = '1' WHERE slot_id="+id_get,null);

                    cursorHint.moveToFirst();
                    ContentValues cv = new ContentValues();
                    cv.put("hint7",1);

                    StartActivity.db.update("hints_table", cv, "slot_id = ?", new String[]{String.valueOf(id_get)});

                    cursorHint.close();

                    if (hint7 == 0){
                        //user gets hints
                        final_result = final_result - 90;

                        //update result at DB
                        Cursor putResultsIntoTable = StartActivity.db.rawQuery("UPDATE points_table2 SET value_result = "+final_result+" WHERE _id=1",null);

                        putResultsIntoTable.moveToFirst();
                        putResultsIntoTable.close();

                        getResults.close();
                        firstTextItem.setText(String.valueOf(final_result));

                        textForSeventhButton.setText("0");

                        String showNumber = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("number"));

                        // mainWrapHint2 is separate from the text overlay that the other hints
                        // share. The buttonHintsClose3 case of onClickClose hides it.
                        FrameLayout mainWrapHint7 = (FrameLayout) findViewById(R.id.mainWrapHint2);
                        TextView textViewHint7 = (TextView) findViewById(R.id.textViewHint2);

                        mainWrapHint7.setVisibility(View.VISIBLE);

                        LinearLayout hintTextNum = (LinearLayout) findViewById(R.id.wrapTextHint);
                        // Puts a round drawable behind the number; the text size is then fixed at
                        // 60sp.
                        hintTextNum.setBackgroundResource(R.drawable.hint_text_round);

                        textViewHint7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
                        textViewHint7.setText(showNumber);
                    }
                }else {
                    // Reopen path for hint 7. It repeats the same styling and number with no
                    // charge.
                    if (start_count7 >= 1 || hint7 != 0){
                        textForSeventhButton.setText("0");

                        String showNumber = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("number"));

                        FrameLayout mainWrapHint7 = (FrameLayout) findViewById(R.id.mainWrapHint2);
                        TextView textViewHint7 = (TextView) findViewById(R.id.textViewHint2);

                        mainWrapHint7.setVisibility(View.VISIBLE);

                        LinearLayout hintTextNum = (LinearLayout) findViewById(R.id.wrapTextHint);
                        hintTextNum.setBackgroundResource(R.drawable.hint_text_round);

                        textViewHint7.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
                        textViewHint7.setText(showNumber);
                    }
                }
            }
        });

        // Hint 9 costs 400, the highest price here, and shows the name column in capitals in the
        // shared text overlay.
        ninethButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //get hint9 value from DB
                int hint9 = cursorHint2.getColumnIndex("hint9");
                hint9 = cursorHint2.getInt(hint9);

                //if points >= hints_price(int) and this hints was not seen
                if(final_result >= 400 && hint9 == 0 && start_count9 == 0){
                    start_count9 += 1;
                    firstTextItem.setText(String.valueOf(final_result));

                    //getting id value from gIntent and update hints_table at DB
                    Intent gIntent = getIntent();
                    Integer id_get = gIntent.getIntExtra(ID, 0);

                    // Same double write pattern: this stepped UPDATE, then the bound-argument
                    // update setting hint9 to 1.
                    cursorHint = StartActivity.db.rawQuery("UPDATE hints_table SET hint9 = '1' WHERE slot_id="+id_get,null);

                    cursorHint.moveToFirst();
                    ContentValues cv = new ContentValues();
                    cv.put("hint9",1);

                    StartActivity.db.update("hints_table", cv, "slot_id = ?", new String[]{String.valueOf(id_get)});

                    cursorHint.close();

                    if (hint9 == 0){
                        //user gets hints
                        final_result = final_result - 400;

                        //update result at DB
                        Cursor putResultsIntoTable = StartActivity.db.rawQuery("UPDATE points_table2 SET value_result = "+final_result+" WHERE _id=1",null);

                        putResultsIntoTable.moveToFirst();
                        putResultsIntoTable.close();

                        getResults.close();
                        firstTextItem.setText(String.valueOf(final_result));

                        textForNinethButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint9 = (FrameLayout) HintsActivity.this.findViewById(R.id.mainWrapHint);
                        mainWrapHint9.setVisibility(View.VISIBLE);

                        // reference TextView
                        TextView textViewHints9 = (TextView) HintsActivity.this.findViewById(R.id.textViewHint);

                        String showName = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("name"));

                        // setAllCaps changes only how the text is drawn, not the stored string.
                        // The setting stays on textViewHint, which hints 1 to 5 also use, because
                        // onClickClose does not turn it off.
                        textViewHints9.setAllCaps(true);
                        textViewHints9.setText(showName);
                    }
                }else {
                    // Reopen path for hint 9. It shows the capitalised name with no charge.
                    if (start_count9 >= 1 || hint9 != 0){
                        textForNinethButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint9 = (FrameLayout) HintsActivity.this.findViewById(R.id.mainWrapHint);
                        mainWrapHint9.setVisibility(View.VISIBLE);

                        // reference TextView
                        TextView textViewHints9 = (TextView) HintsActivity.this.findViewById(R.id.textViewHint);

                        String showName = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("name"));

                        textViewHints9.setAllCaps(true);
                        textViewHints9.setText(showName);
                    }
                }
            }
        });

        // Hint 10 costs 200 and shows only the first character of the name. It uses the shared
        // overlay but swaps its inner layout to the round-corner box.
        tenthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //get hint10 value from DB
                int hint10 = cursorHint2.getColumnIndex("hint10");
                hint10 = cursorHint2.getInt(hint10);

                //if points >= hints_price(int) and this hints was not seen
                if(final_result >= 200 && hint10 == 0 && start_count10 == 0){
                    start_count10 += 1;
                    firstTextItem.setText(String.valueOf(final_result));

                    //getting id value from gIntent and update hints_table at DB
                    Intent gIntent = getIntent();
                    Integer id_get = gIntent.getIntExtra(ID, 0);

                    // Same double write pattern: this stepped UPDATE, then the update call setting
                    // hint10 to 1.
                    cursorHint = StartActivity.db.rawQuery("UPDATE hints_table SET hint10 = '1' WHERE slot_id="+id_get,null);

                    cursorHint.moveToFirst();
                    ContentValues cv = new ContentValues();
                    cv.put("hint10",1);

                    StartActivity.db.update("hints_table", cv, "slot_id = ?", new String[]{String.valueOf(id_get)});

                    cursorHint.close();

                    if (hint10 == 0){
                        //user gets hints
                        final_result = final_result - 200;

                        //update result at DB
                        Cursor putResultsIntoTable = StartActivity.db.rawQuery("UPDATE points_table2 SET value_result = "+final_result+" WHERE _id=1",null);

                        putResultsIntoTable.moveToFirst();
                        putResultsIntoTable.close();

                        getResults.close();
                        firstTextItem.setText(String.valueOf(final_result));

                        textForTenthButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint10 = (FrameLayout) HintsActivity.this.findViewById(R.id.mainWrapHint);
                        mainWrapHint10.setVisibility(View.VISIBLE);

                        // Shows textRoundCorner and hides wrapTextHint2 inside the shared overlay.
                        // The buttonHintsClose2 case of onClickClose reverses this so the next
                        // text hint uses the normal layout.
                        LinearLayout linearTextRoundCorner = (LinearLayout) findViewById(R.id.textRoundCorner);
                        linearTextRoundCorner.setVisibility(View.VISIBLE);

                        LinearLayout wrapHint2 = (LinearLayout) findViewById(R.id.wrapTextHint2);
                        wrapHint2.setVisibility(View.GONE);

                        // reference TextView
                        TextView textViewHints10 = (TextView) findViewById(R.id.textViewHint3);

                        String showName = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("name"));

                        // substring(0,1) needs a name of at least one character; "Abc" shows "A",
                        // while an empty name throws.
                        String firstLetterOfName = showName.substring(0,1);
                        textViewHints10.setText(firstLetterOfName);
                    }
                }else{
                    // Reopen path for hint 10. It repeats the layout swap and the first letter
                    // with no charge.
                    if (start_count10 >= 1 || hint10 != 0){
                        textForTenthButton.setText("0");

                        // get FrameLayout and it's rules
                        FrameLayout mainWrapHint10 = (FrameLayout) HintsActivity.this.findViewById(R.id.mainWrapHint);
                        mainWrapHint10.setVisibility(View.VISIBLE);

                        LinearLayout linearTextRoundCorner = (LinearLayout) findViewById(R.id.textRoundCorner);
                        linearTextRoundCorner.setVisibility(View.VISIBLE);

                        LinearLayout wrapHint2 = (LinearLayout) findViewById(R.id.wrapTextHint2);
                        wrapHint2.setVisibility(View.GONE);

                        // reference TextView
                        TextView textViewHints10 = (TextView) findViewById(R.id.textViewHint3);

                        String showName = MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("name"));

                        String firstLetterOfName = showName.substring(0,1);
                        textViewHints10.setText(firstLetterOfName);
                    }
                }
            }
        });

        //set text at first position
        firstTextItem.setText(String.valueOf(final_result));
    }

    /**
     * Loads the drawable named "w" followed by MainActivity.pic_code_right and shows it in
     * roundImage after passing it through MainActivity.getRoundedCornerBitmap.
     */
    public void getRoundImage() {
        // The target size is 100dp, converted to pixels for the current display on the next line.
        // At a density of 2.0 this gives 200px.
        int imgWidth = 100;

        //convert to int
        int imgWidthToPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, imgWidth, getResources().getDisplayMetrics());

        // Looks up a drawable by name at runtime, "w" followed by MainActivity.pic_code_right.
        // getIdentifier returns 0 when no drawable has that name.
        int resId = getResources().getIdentifier("w" + MainActivity.pic_code_right, "drawable", getPackageName());

        roundImage = (ImageView) findViewById(R.id.getRoundImage);
        Bitmap photo = BitmapFactory.decodeResource(getResources(), resId);
        // Removes any background so only the rounded bitmap is visible.
        roundImage.setBackgroundResource(0);
        roundImage.setImageBitmap(MainActivity.getRoundedCornerBitmap(photo, imgWidthToPx));
    }

    /**
     * Removes only the marker's drawable. Its size stays at whatever an earlier position_mark call
     * set, 30dp or 22dp.
     */
    public void position_mark_clear(LinearLayout inputLayout){
        inputLayout.setBackgroundResource(0);
    }

    /**
     * markLevel 1 is the main position: main_position4 at 30dp square. Any other value is a
     * secondary position: main_position3 at 22dp square. At a density of 2.0, these come to 60px
     * and 44px.
     */
    public void position_mark(LinearLayout inputLayout, int markLevel){
        if (markLevel == 1){
            inputLayout.setBackgroundResource(R.drawable.main_position4);
            int int_height = 30;
            //convert to int
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, int_height, getResources().getDisplayMetrics());
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, int_height, getResources().getDisplayMetrics());
            // Reassigns the edited params so the new size is laid out.
            inputLayout.setLayoutParams(params);

        }else{
            int int_height = 22;
            // Resizes the marker's own params object in place to 22dp on both sides.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, int_height, getResources().getDisplayMetrics());
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, int_height, getResources().getDisplayMetrics());
            inputLayout.setBackgroundResource(R.drawable.main_position3);
        }
    }


    /**
     * Shared handler that receives the tapped view and acts on its id. One case returns to
     * MainActivity, and three cases each hide one of the overlays.
     */
    public void onClickClose(View v){
        switch (v.getId()){
            //close all the pages and get back to MainActivity
            case R.id.buttonHintsClose:
                //getting gIntent
                Intent gIntent = getIntent();
                // Forwards the slot id and the ID_VALUE string to MainActivity. If ID_VALUE is
                // absent, String.valueOf turns the null into the text "null".
                Integer id = gIntent.getIntExtra(ID,0);
                String id_value = gIntent.getStringExtra(ID_VALUE);

                Intent intent = new Intent(this, MainActivity.class);

                //putting int as a key value with name ID
                intent.putExtra(ID, id);
                intent.putExtra(ID_VALUE, String.valueOf(id_value));

                // Releases the slot cursor before leaving; onDestroy calls close on it as well.
                cursorHint2.close();
                // finish only schedules this screen's destruction, so the startActivity call after
                // it still opens MainActivity.
                finish();

                //starting activities which putExtras
                startActivity(intent);

                break;

            //close all hints2 - number
            case R.id.buttonHintsClose3:
                // get FrameLayout and it's rules
                FrameLayout mainWrapHintNum = (FrameLayout) findViewById(R.id.mainWrapHint2);
                // Hides the number overlay that hint 7 opens.
                mainWrapHintNum.setVisibility(View.GONE);

                break;

            //close all hints positions
            case R.id.buttonHintsClose4:
                // get FrameLayout and it's rules
                FrameLayout mainWrapHint3 = (FrameLayout) findViewById(R.id.mainWrapHint3);
                // Hides the position overlay from hint 6. The markers keep their marks and sizes
                // until hint 6 runs again.
                mainWrapHint3.setVisibility(View.GONE);

                break;

            //close all hints close
            case R.id.buttonHintsClose2:
                // get FrameLayout and it's rules
                FrameLayout mainWrapHint = (FrameLayout) findViewById(R.id.mainWrapHint);
                // Hides the shared text overlay and returns it to its default layout. The
                // round-corner box that hint 10 showed is hidden, and wrapTextHint2 and
                // textViewHint2 are shown again. wrapTextHint5 is hidden here too.
                mainWrapHint.setVisibility(View.GONE);

                LinearLayout linearTextRoundCorner = (LinearLayout) findViewById(R.id.textRoundCorner);
                linearTextRoundCorner.setVisibility(View.GONE);

                LinearLayout wrapHint5 = (LinearLayout) findViewById(R.id.wrapTextHint5);
                wrapHint5.setVisibility(View.GONE);

                LinearLayout wrapHint2 = (LinearLayout) findViewById(R.id.wrapTextHint2);
                wrapHint2.setVisibility(View.VISIBLE);

                // reference TextView
                TextView textViewHints10 = (TextView) findViewById(R.id.textViewHint2);
                textViewHints10.setVisibility(View.VISIBLE);

                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the slot cursor that onCreate opened, even if onClickClose already closed it.
        cursorHint2.close();
    }

    //open the screen for getting hint points
    public void onClickGetHP(View v){

        //go to GetHintPointsScreen.java
        Intent goHP = new Intent(this, GetHintPointsScreen.class);

        // Closes this screen and opens GetHintPointsScreen without passing any extras.
        finish();

        startActivity(goHP);
    }
}
