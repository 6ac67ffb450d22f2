/*
 * Checks the slot grid for a level: level n shows slots 21(n-1)+1 to 21n, so level 2 runs from 22
 * to 42 and level 5 from 85 to 105. Solved slots show the w photo and the capitalised name and
 * open CompletedItem; unsolved ones show the s photo, hide the name and open the quiz. The points
 * button and both back paths are checked as well.
 */
package com.melnomex.shadowquizfootball;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelScreenListTest extends Screens {

    /**
     * Reads the stored name straight from the copied database, apart from MainActivity's static
     * cursor.
     */
    static String playerName(int id) {
        Cursor cursor = new ExternalDbOpenHelper(RuntimeEnvironment.getApplication(), "main_db2.db")
                .getReadableDatabase().rawQuery("SELECT name FROM main_table WHERE id = ?", new String[]{String.valueOf(id)});
        cursor.moveToFirst();
        return cursor.getString(0);
    }

    private static int shownDrawable(LevelScreenList list, int imageId) {
        return shadowOf(((ImageView) list.findViewById(imageId)).getDrawable()).getCreatedFromResId();
    }

    private static LevelScreenList level(String level) {
        open(LevelScreen.class, new Intent());
        return open(LevelScreenList.class, new Intent().putExtra("_id", level));
    }

    @Test
    public void showsSolvedAndUnsolvedSlotsAndOpensThem() {
        open(LevelScreen.class, new Intent());
        // Only slot 22 is solved, so the counter reads 1 and only the first cell shows a name.
        solve(22, 22);
        setPoints(730);
        LevelScreenList list = open(LevelScreenList.class, new Intent().putExtra("_id", "2"));

        assertEquals("730", text(list, R.id.hintPointsLevel));
        assertEquals("1", text(list, R.id.rightAnswers));
        String name = playerName(22);
        assertEquals(name.substring(0, 1).toUpperCase() + name.substring(1), text(list, R.id.nameT1));
        assertEquals(R.drawable.w22, shownDrawable(list, R.id.imagePhoto1));
        // Unsolved cells keep their name view INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.nameT2).getVisibility());
        assertEquals(R.drawable.s23, shownDrawable(list, R.id.imagePhoto2));
        assertEquals(R.drawable.s42, shownDrawable(list, R.id.imagePhoto21));

        click(list, R.id.imagePhoto1);
        CompletedItem item = follow(list, CompletedItem.class);
        assertEquals(22, item.getIntent().getIntExtra("id", 0));
        // CompletedItem receives the name as stored, not capitalised.
        assertEquals(name, text(item, R.id.textName));

        click(list, R.id.imagePhoto2);
        MainActivity quiz = follow(list, MainActivity.class);
        assertEquals(23, quiz.getIntent().getIntExtra("id", 0));
        // The quiz gets the slot and the level "2" as id_value.
        assertEquals("2", quiz.getIntent().getStringExtra("id_value"));
    }

    @Test
    public void lastLevelReachesLastSlot() {
        // Level 5 starts at 21 * 4 + 1 = 85, and its 21st cell is 21 * 5 = 105.
        LevelScreenList list = level("5");
        assertEquals(R.drawable.s85, shownDrawable(list, R.id.imagePhoto1));
        assertEquals(R.drawable.s105, shownDrawable(list, R.id.imagePhoto21));
    }

    @Test
    public void pointsButtonAndBothBacksLeaveTheList() {
        LevelScreenList list = level("1");
        click(list, R.id.buttonGetHP);
        follow(list, GetHintPointsScreen.class);

        list = level("1");
        click(list, R.id.buttonBack);
        follow(list, LevelScreen.class);

        list = level("1");
        // A full press, down then up, so the activity's back-key handling runs.
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        follow(list, LevelScreen.class);
    }
}
