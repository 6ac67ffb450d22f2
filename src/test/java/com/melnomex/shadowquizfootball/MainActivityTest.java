/*
 * Checks the quiz screen: answer checking and the solved state, the hints row made on the first
 * visit and the bought-hint buttons, navigation to the hint screens and the level list, and the
 * corner rounding of getRoundedCornerBitmap.
 */
package com.melnomex.shadowquizfootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends Screens {

    /**
     * LevelScreen is opened first so completed_table has the slot's row for onClickCheck to
     * update.
     */
    private static MainActivity quiz(int id, String level) {
        open(LevelScreen.class, new Intent());
        return open(MainActivity.class, slot(id, level));
    }

    private static String answer(MainActivity quiz, String name) {
        ((EditText) quiz.findViewById(R.id.editName)).setText(name);
        click(quiz, R.id.buttonCheck);
        return text(quiz, R.id.textResult);
    }

    /**
     * Samples the middle pixel of the shown bitmap, which tells the shadow photo from the solved
     * one.
     */
    private static int centreColour(MainActivity quiz) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) quiz.findViewById(R.id.imagePhoto)).getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void rightNameSolvesTheSlot() {
        MainActivity quiz = quiz(30, "2");
        String name = LevelScreenListTest.playerName(30);
        assertEquals(30, MainActivity.pic_code_right);
        assertEquals(name, MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex("name")));
        int shadow = centreColour(quiz);

        // Spaces alone trim to nothing and get the enter_name prompt.
        assertEquals(quiz.getString(R.string.enter_name), answer(quiz, "  "));
        assertEquals(quiz.getString(R.string.wrong_answer), answer(quiz, name + "x"));
        // A wrong answer leaves the slot unsolved.
        assertEquals(0, queryInt("SELECT complete FROM completed_table WHERE slot_id = 30"));

        // Extra spaces and upper case still match after trim and equalsIgnoreCase.
        assertEquals(quiz.getString(R.string.right_answer), answer(quiz, " " + name.toUpperCase() + " "));
        assertEquals(1, queryInt("SELECT complete FROM completed_table WHERE slot_id = 30"));
        // Exactly one solved row shows that the update touched only slot 30.
        assertEquals(1, queryInt("SELECT COUNT(*) FROM completed_table WHERE complete = 1"));
        assertEquals(name.substring(0, 1).toUpperCase() + name.substring(1), text(quiz, R.id.textName));
        // The middle pixel changes once the w photo replaces the s photo.
        assertNotEquals(shadow, centreColour(quiz));
    }

    @Test
    public void solvedSlotOpensShowingTheName() {
        open(LevelScreen.class, new Intent());
        // Solving before opening sends onCreate down the solved branch.
        solve(5, 5);
        MainActivity quiz = open(MainActivity.class, slot(5, "1"));
        String name = LevelScreenListTest.playerName(5);
        assertEquals(name.substring(0, 1).toUpperCase() + name.substring(1), text(quiz, R.id.textName));
    }

    @Test
    public void firstVisitMakesTheHintsRowAndBoughtHintsGetButtons() {
        quiz(12, "1");
        // The first visit inserts one row with every flag at 0.
        assertEquals(1, queryInt("SELECT COUNT(*) FROM hints_table WHERE slot_id = 12 AND hint1 = 0 AND hint10 = 0"));

        // hint2, hint9 and hint10 are set, but only two buttons appear: hint2 shows child 1, hint9
        // shows child 7, and hint10 has no button.
        StartActivity.db.execSQL("UPDATE hints_table SET hint2 = 1, hint9 = 1, hint10 = 1 WHERE slot_id = 12");
        MainActivity quiz = open(MainActivity.class, slot(12, "1"));
        // Reopening finds the row and inserts no second one.
        assertEquals(1, queryInt("SELECT COUNT(*) FROM hints_table WHERE slot_id = 12"));
        LinearLayout openHints = (LinearLayout) quiz.findViewById(R.id.openHints);
        int shown = 0;
        for (int i = 0; i < openHints.getChildCount(); i++) {
            shown += openHints.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(2, shown);

        // Child 1's tag, "height_weight", is passed as the "points" extra.
        openHints.getChildAt(1).performClick();
        HintsActivityOpen hint = follow(quiz, HintsActivityOpen.class);
        assertEquals("height_weight", hint.getIntent().getStringExtra("points"));
        assertEquals(12, hint.getIntent().getIntExtra("id", 0));
        assertEquals("1", hint.getIntent().getStringExtra("id_value"));
    }

    @Test
    public void hintsAndBackLeaveWithTheSlot() {
        MainActivity quiz = quiz(40, "2");
        click(quiz, R.id.buttonHints);
        HintsActivity hints = follow(quiz, HintsActivity.class);
        assertEquals(40, hints.getIntent().getIntExtra("id", 0));
        assertEquals("2", hints.getIntent().getStringExtra("id_value"));

        quiz = open(MainActivity.class, slot(40, "2"));
        click(quiz, R.id.buttonBack);
        LevelScreenList list = follow(quiz, LevelScreenList.class);
        // Back passes only the level on to LevelScreenList.
        assertEquals("2", list.getIntent().getStringExtra("id_value"));
    }

    /**
     * Native graphics mode makes Robolectric really draw, so pixel colours can be read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundedBitmapClearsCornersAndKeepsTheMiddle() {
        Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);

        Bitmap rounded = MainActivity.getRoundedCornerBitmap(square, 10);

        assertEquals(40, rounded.getWidth());
        // (0, 0) lies outside the 10-pixel corner curve and is transparent, while (20, 0) on the
        // straight top edge and the centre stay red.
        assertEquals(Color.TRANSPARENT, rounded.getPixel(0, 0));
        assertEquals(Color.RED, rounded.getPixel(20, 20));
        assertEquals(Color.RED, rounded.getPixel(20, 0));
    }
}
