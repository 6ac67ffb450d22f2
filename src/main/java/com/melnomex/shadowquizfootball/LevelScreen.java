/*
 * Shows a five-level quiz's level-selection screen, reading progress from the shared database
 * StartActivity.db. onCreate fills completed_table with 105 not-completed slots when it is empty,
 * counts completed slots overall and per 21-slot level, and shows hint points from points_table2.
 * It then posts one Runnable per level that sizes that level's progress bar after layout and locks
 * or unlocks levels 2–5 from running totals of the earlier levels. The click handlers either start
 * StartActivity or finish this screen and open LevelScreenList, passing the chosen level number as
 * a string extra under UID2.
 */
package com.melnomex.shadowquizfootball;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Level rows, percentage texts and title bars are fields so the posted Runnables can reach them;
 * the progress-bar layouts are final locals captured by those Runnables instead.
 */
public class LevelScreen extends Activity {

    /**
     * Extra key under which the level number, "1" to "5" as a string, is handed to
     * LevelScreenList.
     */
    public static final String UID2 = "_id";
    String counter_string;
    LinearLayout levelList1, levelList2, levelList3, levelList4, levelList5;
    TextView textLevel1, textLevel2, textLevel3, textLevel4, textLevel5, titleLevel1, titleLevel2, titleLevel3, titleLevel4, titleLevel5;

    public LevelScreen() {
        counter_string = "";
    }

    /**
     * Suppresses lint's API-level warning for the whole of onCreate.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls must come before setContentView, because requesting a window feature
        // after content has been added throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); // убираем заголовок
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.level_screen);

        TextView hintPointsLevel = (TextView) findViewById(R.id.hintPointsLevel);
        final TextView rightAnswers = (TextView) findViewById(R.id.rightAnswers);
        levelList1 = (LinearLayout) findViewById(R.id.levelList1);
        levelList2 = (LinearLayout) findViewById(R.id.levelList2);
        levelList3 = (LinearLayout) findViewById(R.id.levelList3);
        levelList4 = (LinearLayout) findViewById(R.id.levelList4);
        levelList5 = (LinearLayout) findViewById(R.id.levelList5);
        textLevel1 = (TextView) findViewById(R.id.textLevel1);
        textLevel2 = (TextView) findViewById(R.id.textLevel2);
        textLevel3 = (TextView) findViewById(R.id.textLevel3);
        textLevel4 = (TextView) findViewById(R.id.textLevel4);
        textLevel5 = (TextView) findViewById(R.id.textLevel5);
        titleLevel1 = (TextView) findViewById(R.id.titleLevel1);
        titleLevel2 = (TextView) findViewById(R.id.titleLevel2);
        titleLevel3 = (TextView) findViewById(R.id.titleLevel3);
        titleLevel4 = (TextView) findViewById(R.id.titleLevel4);
        titleLevel5 = (TextView) findViewById(R.id.titleLevel5);

        // Each level has an outer bar (wrap_progress*) and an inner fill (the inner_progerss*
        // ids); the Runnables set the outer bar to 80% of the row width and the inner fill to that
        // width times the share of 21 slots completed.
        final LinearLayout wrap_progress = (LinearLayout) findViewById(R.id.wrap_progress);
        final LinearLayout inner_progress = (LinearLayout) findViewById(R.id.inner_progerss);

        final LinearLayout wrap_progress2 = (LinearLayout) findViewById(R.id.wrap_progress2);
        final LinearLayout inner_progress2 = (LinearLayout) findViewById(R.id.inner_progerss2);

        final LinearLayout wrap_progress3 = (LinearLayout) findViewById(R.id.wrap_progress3);
        final LinearLayout inner_progress3 = (LinearLayout) findViewById(R.id.inner_progerss3);

        final LinearLayout wrap_progress4 = (LinearLayout) findViewById(R.id.wrap_progress4);
        final LinearLayout inner_progress4 = (LinearLayout) findViewById(R.id.inner_progerss4);

        final LinearLayout wrap_progress5 = (LinearLayout) findViewById(R.id.wrap_progress5);
        final LinearLayout inner_progress5 = (LinearLayout) findViewById(R.id.inner_progerss5);




        // The whole table is queried only to learn whether any row exists, which decides whether
        // the table is seeded below.
        Cursor cursor = StartActivity.db.query("completed_table", new String[]{"complete", "slot_id"},
                null, null, null, null, null);

        if(cursor.moveToFirst()) {

            cursor.moveToFirst();
            cursor.getCount();
            cursor.move(0);
            cursor.getInt(cursor.getColumnIndex("complete"));
            cursor.getInt(cursor.getColumnIndex("slot_id"));
            cursor.close();

        }else if(!cursor.moveToFirst()){

            // first launch: fill the table with all 105 slots marked as not completed
            ContentValues cv = new ContentValues();

            // x is incremented before it is stored, so slot_id runs from 1 to 105 rather than 0 to
            // 104. One ContentValues object can be reused because both keys are overwritten on
            // each pass before insert.
            for (int x = 0; x < 105; ) {

                x++;

                cv.put("complete", 0);
                cv.put("slot_id", x );
                StartActivity.db.insert("completed_table", null, cv);

            }

            cursor.close();

        }


        // Counts completed slots across all levels and shows the total as right answers. With none
        // completed, rightAnswers keeps its layout text and the hint points show "1000", which the
        // points_table2 read below may replace.
        final Cursor cursor_level = StartActivity.db.rawQuery("SELECT slot_id FROM completed_table WHERE complete = 1", null);

        if(cursor_level.moveToFirst()) {

            cursor_level.moveToFirst();
            int gCount = cursor_level.getCount();
            String right_answers = String.valueOf(gCount);

            rightAnswers.setText(right_answers);


            cursor_level.close();

        }else {hintPointsLevel.setText("1000"); }

        cursor_level.close();

        // Only the first row's value_result is displayed; if points_table2 has no rows, the hint
        // text stays "1000" or whatever the layout set.
        Cursor cursor_check_points = StartActivity.db.query("points_table2",
                new String[] {"value_result"}, null, null, null, null, null);

        if(cursor_check_points.moveToFirst()){

            cursor_check_points.moveToFirst();
            int val_result = cursor_check_points.getInt(cursor_check_points.getColumnIndex("value_result"));
            String points = String.valueOf(val_result);
            hintPointsLevel.setText(points);

        }
        cursor_check_points.close();

//  1 LEVEL RESULT
        final  Cursor cursor_level_1 = StartActivity.db.rawQuery("SELECT complete FROM completed_table WHERE slot_id <=21 AND complete = 1", null);
        // Level ranges: cursor_level_N counts the completed slots of level N: 1–21, 22–42, 43–63,
        // 64–84 and 85–105.
        // getCount() gives the completed slots in that range, 0 to 21.
        cursor_level_1.moveToFirst();

        final Cursor cursor_level_2 = StartActivity.db.rawQuery("SELECT complete FROM completed_table WHERE slot_id >=22 AND slot_id <= 42 AND complete = 1", null);
        cursor_level_2.moveToFirst();

        final  Cursor cursor_level_3 = StartActivity.db.rawQuery("SELECT complete FROM completed_table WHERE slot_id >=43 AND slot_id <=63 AND complete = 1", null);
        cursor_level_3.moveToFirst();

        final  Cursor cursor_level_4 = StartActivity.db.rawQuery("SELECT complete FROM completed_table WHERE slot_id >=64 AND slot_id <=84 AND complete = 1", null);
        cursor_level_4.moveToFirst();

        final  Cursor cursor_level_5 = StartActivity.db.rawQuery("SELECT complete FROM completed_table WHERE slot_id >=85 AND slot_id <=105 AND complete = 1", null);
        cursor_level_5.moveToFirst();

        // The counts are final so the anonymous Runnables can capture them, and they are doubles
        // so that count*100/21 is computed in floating point; with ints, 7*100/21/100 would
        // truncate to 0.
        final double reslt, reslt2, reslt3, reslt4, reslt5;

        // getCount is the number of completed slots in 1–21; for example 7 completed slots gives
        // reslt = 7.0.
        reslt = cursor_level_1.getCount();

        // 1 LEVEL PROGRESSBAR SET
        textLevel1.post(new Runnable() {
            // post queues run() until after the first layout pass, so getWidth returns the
            // measured row width rather than the 0 it would return during onCreate.
            @Override
            public void run() {


                // Width
                int width = levelList1.getWidth();

                // your progressbar width
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wrap_progress.getLayoutParams();
                // Outer bar takes 80% of the row; a 500 px row gives 400 px.
                params.width = (int) (width*0.8);
                wrap_progress.setLayoutParams(params);

                // adjusting the width of inner progress.
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) inner_progress.getLayoutParams();
                // reslt*100/21/100 equals reslt/21; with 7 done and a 500 px row, 500*0.8*(7/21) =
                // 133.33, cast down to 133 px. All 21 done gives a factor of 1.0, so the fill
                // matches the outer bar.
                params2.width = (int) (width*0.8  * (reslt*100/21/100));

                inner_progress.setLayoutParams(params2);

                // 1 LEVEL set counter result
                textLevel1.setText(String.format("%.1f",(reslt*100)/21) + " %");
                // Shows one decimal place, so 7 completed reads "33.3 %" and the counter reads
                // "7/21"; String.format uses the default locale, so the decimal separator may be a
                // comma.
                TextView questionCounter1 = (TextView) findViewById(R.id.questionCounter1);
                int res = (int) reslt;
               questionCounter1.setText(String.valueOf(res) + "/" + 21);



            }
        });

// 2 LEVEL RESULT PROGRESS
        reslt2 = cursor_level_2.getCount();

        textLevel2.post(new Runnable() {
            @Override
            public void run() {

                TextView toUnlock = (TextView) findViewById(R.id.toUnlock);
                ImageView lock1 = (ImageView) findViewById(R.id.lock1);

                // Level 2 unlocks once level 1 has at least 10 completed slots: 9 keeps it locked
                // and 10 unlocks it. Unlike levels 3–5, bar widths and percentage are set only in
                // the unlocked branch, while the question counter below is updated in both cases.
                if (reslt < 10) {

                    levelList2.setBackgroundResource(0);
                    levelList2.setBackgroundResource(R.drawable.shape_grey);
                    wrap_progress2.setVisibility(View.GONE);
                    textLevel2.setVisibility(View.GONE);
                    toUnlock.setVisibility(View.VISIBLE);
                    lock1.setVisibility(View.VISIBLE);
                    levelList2.setClickable(false);
                    // A locked title gets a flat colour, while an unlocked one gets the rounded
                    // drawable, so the lock state also changes the title's shape.
                    titleLevel2.setBackgroundColor(Color.parseColor("#585858"));
                } else {

                    levelList2.setBackgroundResource(0);
                    levelList2.setBackgroundResource(R.drawable.shape);
                    wrap_progress2.setVisibility(View.VISIBLE);
                    textLevel2.setVisibility(View.VISIBLE);
                    toUnlock.setVisibility(View.GONE);
                    lock1.setVisibility(View.GONE);
                    levelList2.setClickable(true);
                    titleLevel2.setBackgroundResource(R.drawable.level_screen_rounded);

                    // Width
                    int width = levelList2.getWidth();

                    // your progressbar width
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wrap_progress2.getLayoutParams();
                    params.width = (int) (width * 0.8);
                    wrap_progress2.setLayoutParams(params);

                    // adjusting the width of inner progress.
                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) inner_progress2.getLayoutParams();
                    // Same fill formula as level 1, using the level-2 count; for example 21 of 21
                    // fills the whole outer bar.
                    params2.width = (int) (width * 0.8 * (reslt2 * 100 / 21 / 100));

                    inner_progress2.setLayoutParams(params2);

                    // 2 LEVEL set counter result
                    textLevel2.setText(String.format("%.1f", (reslt2 * 100) / 21) + " %");

                }
                TextView questionCounter2 = (TextView) findViewById(R.id.questionCounter2);
                int res = (int) reslt2;
                questionCounter2.setText(String.valueOf(res) + "/" + 21);

            }
        });


// 3 LEVEL RESULT PROGRESS
        reslt3 = cursor_level_3.getCount();
        textLevel3.post(new Runnable() {
            @Override
            public void run() {

                TextView toUnlock2 = (TextView)findViewById(R.id.toUnlock2);
                ImageView lock2 = (ImageView)findViewById(R.id.lock2);
                // Level 3 unlocks only when levels 1 and 2 together exceed 25: 15 + 10 = 25 stays
                // locked and 15 + 11 = 26 unlocks. The bar and percentage are still sized and set
                // while locked, but they are hidden because they are GONE.
                if(reslt + reslt2 <= 25) {

                    levelList3.setBackgroundResource(0);
                    levelList3.setBackgroundResource(R.drawable.shape_grey);
                    wrap_progress3.setVisibility(View.GONE);
                    textLevel3.setVisibility(View.GONE);
                    toUnlock2.setVisibility(View.VISIBLE);
                    lock2.setVisibility(View.VISIBLE);
                    levelList3.setClickable(false);
                    titleLevel3.setBackgroundColor(Color.parseColor("#585858"));

                } else {
                    levelList3.setBackgroundResource(0);
                    levelList3.setBackgroundResource(R.drawable.shape);
                    wrap_progress3.setVisibility(View.VISIBLE);
                    textLevel3.setVisibility(View.VISIBLE);
                    toUnlock2.setVisibility(View.GONE);
                    lock2.setVisibility(View.GONE);
                    levelList3.setClickable(true);
                    titleLevel3.setBackgroundResource(R.drawable.level_screen_rounded);

                }

                // Width
                int width = levelList3.getWidth();

                // your progressbar width
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wrap_progress3.getLayoutParams();
                params.width = (int) (width*0.8);
                wrap_progress3.setLayoutParams(params);

                // adjusting the width of inner progress.
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) inner_progress3.getLayoutParams();
                params2.width = (int) (width*0.8  * (reslt3*100/21/100));

                inner_progress3.setLayoutParams(params2);

                // 3 LEVEL set counter result
                textLevel3.setText(String.format("%.1f",(reslt3*100)/21) + " %");

                TextView questionCounter3 = (TextView)findViewById(R.id.questionCounter3);
                questionCounter3.setText(String.valueOf((int) reslt3) + "/" + 21);


            }
        });

// 4 LEVEL RESULT PROGRESS
        reslt4 = cursor_level_4.getCount();

        textLevel4.post(new Runnable() {
            @Override
            public void run() {
                TextView toUnlock4 = (TextView)findViewById(R.id.toUnlock4);
                ImageView lock4 = (ImageView)findViewById(R.id.lock4);
                // Level 4 needs more than 40 completed across levels 1–3; for example 21 + 20 + 0
                // = 41 unlocks it and 20 + 20 + 0 = 40 does not.
                if(reslt + reslt2 + reslt3 <= 40) {

                    levelList4.setBackgroundResource(0);
                    levelList4.setBackgroundResource(R.drawable.shape_grey);
                    wrap_progress4.setVisibility(View.GONE);
                    textLevel4.setVisibility(View.GONE);
                    toUnlock4.setVisibility(View.VISIBLE);
                    lock4.setVisibility(View.VISIBLE);
                    levelList4.setClickable(false);
                    titleLevel4.setBackgroundColor(Color.parseColor("#585858"));

                }else {
                    levelList4.setBackgroundResource(0);
                    levelList4.setBackgroundResource(R.drawable.shape);
                    wrap_progress4.setVisibility(View.VISIBLE);
                    textLevel4.setVisibility(View.VISIBLE);
                    toUnlock4.setVisibility(View.GONE);
                    lock4.setVisibility(View.GONE);
                    levelList4.setClickable(true);
                    titleLevel4.setBackgroundResource(R.drawable.level_screen_rounded);

                }

                // Width
                int width = levelList4.getWidth();

                // your progressbar width
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wrap_progress4.getLayoutParams();
                params.width = (int) (width*0.8);
                wrap_progress4.setLayoutParams(params);

                // adjusting the width of inner progress.
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) inner_progress4.getLayoutParams();
                // Level-4 fill; for example 14 completed in a 600 px row gives 600*0.8*(14/21) =
                // 320 px.
                params2.width = (int) (width*0.8  * (reslt4*100/21/100));
                inner_progress4.setLayoutParams(params2);

                // 4 LEVEL set counter result
                textLevel4.setText(String.format("%.1f",(reslt4*100)/21) + " %");

                TextView questionCounter4 = (TextView)findViewById(R.id.questionCounter4);
                questionCounter4.setText(String.valueOf((int) reslt4) + "/" + 21);


            }
        });

// 5 LEVEL RESULT PROGRESS
        reslt5 = cursor_level_5.getCount();
        // The five cursors can be closed here, before any Runnable runs, because the Runnables
        // capture only the double counts and never touch the cursors.
        cursor_level_1.close();
        cursor_level_2.close();
        cursor_level_3.close();
        cursor_level_4.close();
        cursor_level_5.close();

        textLevel5.post(new Runnable() {
            @Override
            public void run() {

                TextView toUnlock5 = (TextView)findViewById(R.id.toUnlock5);
                ImageView lock5 = (ImageView)findViewById(R.id.lock5);
                // Level 5 needs more than 65 completed across levels 1–4, out of a possible 84;
                // for example 21 + 21 + 21 + 3 = 66 unlocks it.
                if(reslt + reslt2 + reslt3 + reslt4 <= 65){

                    levelList5.setBackgroundResource(0);
                    levelList5.setBackgroundResource(R.drawable.shape_grey);
                    wrap_progress5.setVisibility(View.GONE);
                    textLevel5.setVisibility(View.GONE);
                    toUnlock5.setVisibility(View.VISIBLE);
                    lock5.setVisibility(View.VISIBLE);
                    levelList5.setClickable(false);
                    titleLevel5.setBackgroundColor(Color.parseColor("#585858"));

                }else {
                    levelList5.setBackgroundResource(0);
                    levelList5.setBackgroundResource(R.drawable.shape);
                    wrap_progress5.setVisibility(View.VISIBLE);
                    textLevel5.setVisibility(View.VISIBLE);
                    toUnlock5.setVisibility(View.GONE);
                    lock5.setVisibility(View.GONE);
                    levelList5.setClickable(true);
                    titleLevel5.setBackgroundResource(R.drawable.level_screen_rounded);

                }

                // Width
                int width = levelList5.getWidth();

                // your progressbar width
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wrap_progress5.getLayoutParams();
                params.width = (int) (width*0.8);
                wrap_progress5.setLayoutParams(params);

                // adjusting the width of inner progress.
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) inner_progress5.getLayoutParams();
                // Level-5 fill from reslt5; a level with 0 completed gets a 0 px inner fill.
                params2.width = (int) (width*0.8  * (reslt5*100/21/100));
                inner_progress5.setLayoutParams(params2);

                // 5 LEVEL set counter result
                textLevel5.setText(String.format("%.1f",(reslt5*100)/21) + " %");
                TextView questionCounter5 = (TextView)findViewById(R.id.questionCounter5);
                questionCounter5.setText(String.valueOf((int) reslt5) + "/" + 21);

            }
        });

    }

    //Clicks set to levels

    public void onClickBack(View v){

        // Only buttonBack is handled, and any other view id does nothing. This route starts
        // StartActivity without finishing the level screen, unlike the level handlers.
        switch (v.getId()) {

            case R.id.buttonBack:

                Intent intent_back = new Intent(this, StartActivity.class);
                startActivity(intent_back);

                break;
        }
    }



    /**
     * Opens the question list for level 1. The completed_table query result has no effect on which
     * intent is sent.
     */
    public void onClickLevel1(View v){

        Cursor cursorLevel1 = StartActivity.db.query("completed_table", new String[]{"complete", "slot_id"},
                null, null, null, null, null);

        if(cursorLevel1.moveToFirst()) {

            cursorLevel1.moveToFirst();
            cursorLevel1.close();

        }else if(!cursorLevel1.moveToFirst()){



        }

        Intent intent = new Intent(this, LevelScreenList.class);
        // The level number is put as a String, not an int, so the receiving activity has to read
        // it with getStringExtra to get it back.
        intent.putExtra(UID2, "1");
        // Finishing first removes this screen from the back stack; the startActivity call on the
        // next line still takes effect because finish only marks the activity to close after this
        // method returns.
        finish();
        startActivity(intent);

    }

    /**
     * Same flow as onClickLevel1, passing "2" for the second level.
     */
    public void onClickLevel2(View v){

        Cursor cursorLevel1 = StartActivity.db.query("completed_table", new String[]{"complete", "slot_id"},
                null, null, null, null, null);

        if(cursorLevel1.moveToFirst()) {

            cursorLevel1.moveToFirst();
            cursorLevel1.close();

        }else if(!cursorLevel1.moveToFirst()){


        }

        Intent intent = new Intent(this, LevelScreenList.class);
        // String "2" selects the second level in LevelScreenList, keyed by UID2.
        intent.putExtra(UID2, "2");
        finish();
        startActivity(intent);

    }


    /**
     * Same flow as onClickLevel1, passing "3" for the third level.
     */
    public void onClickLevel3(View v){

        Cursor cursorLevel1 = StartActivity.db.query("completed_table", new String[]{"complete", "slot_id"},
                null, null, null, null, null);

        if(cursorLevel1.moveToFirst()) {

            cursorLevel1.moveToFirst();
            cursorLevel1.close();

        }else if(!cursorLevel1.moveToFirst()){



        }

        Intent intent = new Intent(this, LevelScreenList.class);
        intent.putExtra(UID2, "3");
        finish();
        startActivity(intent);

    }


    /**
     * Same flow as onClickLevel1, passing "4" for the fourth level.
     */
    public void onClickLevel4(View v){

        Cursor cursorLevel1 = StartActivity.db.query("completed_table", new String[]{"complete", "slot_id"},
                null, null, null, null, null);

        if(cursorLevel1.moveToFirst()) {

            cursorLevel1.moveToFirst();
            cursorLevel1.close();

        }else if (!cursorLevel1.moveToFirst()){


        }

        Intent intent = new Intent(this, LevelScreenList.class);
        intent.putExtra(UID2, "4");
        finish();
        startActivity(intent);

    }


    /**
     * Same flow as onClickLevel1, passing "5" for the fifth and last level.
     */
    public void onClickLevel5(View v){

        Cursor cursorLevel1 = StartActivity.db.query("completed_table", new String[]{"complete", "slot_id"},
            null, null, null, null, null);

        if(cursorLevel1.moveToFirst()) {

            cursorLevel1.moveToFirst();
            cursorLevel1.close();

        }else if (!cursorLevel1.moveToFirst()){


        }


        Intent intent = new Intent(this, LevelScreenList.class);
        intent.putExtra(UID2, "5");
        // As in the other level handlers, finishing before starting means backing out of the list
        // does not come back to this screen.
        finish();
        startActivity(intent);

    }

}
