/*
 * Exercises the hint shop, reached the way a player does so that completed_table is seeded, the
 * slot's hints_table row exists and MainActivity.cursor sits on the slot's main_table row. The
 * tests check what each hint costs, which main_table field it reveals and in which panel, that a
 * bought hint stays free through its hintN flag, that too few points buy nothing, and where the
 * close and points buttons lead. The worked sums start from the 1000 points held before any
 * purchase.
 */
package com.melnomex.shadowquizfootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HintsActivityTest extends Screens {

    /** Opens the hint shop for a slot the way a player does: level screen, quiz, hints button. */
    private static HintsActivity hints(int id) {
        // LevelScreen is opened first so that completed_table is seeded before the quiz and the
        // shop use it.
        open(LevelScreen.class, new Intent());
        MainActivity quiz = open(MainActivity.class, slot(id, "1"));
        click(quiz, R.id.buttonHints);
        return follow(quiz, HintsActivity.class);
    }

    /**
     * Reads from the static cursor that MainActivity left on the slot's row, so it only holds
     * after hints() for the same slot.
     */
    private static String column(String name) {
        return MainActivity.cursor.getString(MainActivity.cursor.getColumnIndex(name));
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void boughtHintIsChargedOnceAndReshownFree() {
        HintsActivity shop = hints(3);

        // The first hint costs 120: 1000 becomes 880, the balance label follows, the button's
        // price drops to 0 and hint1 is set to 1.
        click(shop, R.id.buttonHintFirst);
        assertEquals(880, points());
        assertEquals("880", text(shop, R.id.firstTextItem));
        assertEquals("0", text(shop, R.id.textForFirstButton));
        assertTrue(shown(shop, R.id.mainWrapHint));
        assertEquals(column("club"), text(shop, R.id.textViewHint));
        assertEquals(1, queryInt("SELECT hint1 FROM hints_table WHERE slot_id = 3"));

        // Closing and clicking again reopens the panel without a second charge.
        click(shop, R.id.buttonHintsClose2);
        click(shop, R.id.buttonHintFirst);
        assertEquals(880, points());
        assertTrue(shown(shop, R.id.mainWrapHint));

        // A new quiz and shop for the same slot still show price 0, because the flag is read back
        // from hints_table.
        shop = hints(3);
        assertEquals("0", text(shop, R.id.textForFirstButton));
        click(shop, R.id.buttonHintFirst);
        assertEquals(880, points());
        assertEquals(column("club"), text(shop, R.id.textViewHint));
    }

    @Test
    public void eachHintShowsItsFieldAtItsPrice() {
        HintsActivity shop = hints(2);

        click(shop, R.id.buttonHintSecond);
        // Only the part before the first comma is shown, with " cm" added: a stored "180,75" would
        // show as "180 cm".
        assertEquals(column("height_weight").split(",")[0] + " cm", text(shop, R.id.textViewHint));
        click(shop, R.id.buttonHintThird);
        assertEquals(column("age"), text(shop, R.id.textViewHint));
        click(shop, R.id.buttonHintFourth);
        assertEquals(column("nation"), text(shop, R.id.textViewHint));
        click(shop, R.id.buttonHintFifth);
        assertEquals(column("club2"), text(shop, R.id.textViewHint));
        click(shop, R.id.buttonHintNineth);
        assertEquals(column("name"), text(shop, R.id.textViewHint));
        // The name appears in capitals through the view's all-caps setting; the text itself is the
        // stored value.
        assertTrue(((TextView) shop.findViewById(R.id.textViewHint)).isAllCaps());

        click(shop, R.id.buttonHintSeventh);
        assertTrue(shown(shop, R.id.mainWrapHint2));
        assertEquals(column("number"), text(shop, R.id.textViewHint2));
        click(shop, R.id.buttonHintsClose3);
        assertEquals(View.GONE, shop.findViewById(R.id.mainWrapHint2).getVisibility());

        // The tenth hint shows just the first letter in a round badge and hides wrapTextHint2
        // until the panel is closed.
        click(shop, R.id.buttonHintTenth);
        assertTrue(shown(shop, R.id.textRoundCorner));
        assertEquals(View.GONE, shop.findViewById(R.id.wrapTextHint2).getVisibility());
        assertEquals(column("name").substring(0, 1), text(shop, R.id.textViewHint3));
        click(shop, R.id.buttonHintsClose2);
        assertEquals(View.GONE, shop.findViewById(R.id.textRoundCorner).getVisibility());
        assertTrue(shown(shop, R.id.wrapTextHint2));

        // 50 + 50 + 110 + 100 + 400 + 90 + 200 spends the whole 1000.
        assertEquals(0, points());
        // hint10 is recorded like the others, though the quiz screen has no button for it.
        assertEquals(1, queryInt("SELECT hint10 FROM hints_table WHERE slot_id = 2"));
    }

    @Test
    public void tooFewPointsBuyNothing() {
        // One point short of the first hint's 120.
        setPoints(119);
        HintsActivity shop = hints(4);

        click(shop, R.id.buttonHintFirst);
        assertEquals(View.GONE, shop.findViewById(R.id.mainWrapHint).getVisibility());
        assertEquals("120", text(shop, R.id.textForFirstButton));
        assertEquals(119, points());
        assertEquals(0, queryInt("SELECT hint1 FROM hints_table WHERE slot_id = 4"));

        click(shop, R.id.buttonHintSecond);
        // The second hint costs 50, so it is still affordable: 119 - 50 = 69.
        assertEquals(69, points());
    }

    @Test
    public void positionHintMarksMainAndSecondaryPositions() {
        open(LevelScreen.class, new Intent());
        // Writes a known position value into the copied question database before the shop reads
        // the row.
        new ExternalDbOpenHelper(RuntimeEnvironment.getApplication(), "main_db2.db").getWritableDatabase()
                .execSQL("UPDATE main_table SET position = '10,7,0' WHERE id = 6");
        HintsActivity shop = hints(6);

        click(shop, R.id.buttonHintSixth);

        // The sixth hint costs 80: 1000 - 80 = 920.
        assertEquals(920, points());
        assertTrue(shown(shop, R.id.mainWrapHint3));
        assertEquals(shop.getString(R.string.centre_back), text(shop, R.id.main_position_text));
        // Both centre-back markers get the main drawable, the defensive midfielder gets the
        // secondary one and the goalkeeper gets none.
        assertEquals(R.drawable.main_position4, shadowOf(shop.findViewById(R.id.centre_back1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.main_position4, shadowOf(shop.findViewById(R.id.centre_back2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.main_position3, shadowOf(shop.findViewById(R.id.defensive_midfielder).getBackground()).getCreatedFromResId());
        assertNull(shop.findViewById(R.id.goalkeeper).getBackground());
        assertEquals(30, shop.findViewById(R.id.centre_back1).getLayoutParams().width);

        click(shop, R.id.buttonHintsClose4);
        assertEquals(View.GONE, shop.findViewById(R.id.mainWrapHint3).getVisibility());
    }

    @Test
    public void closeReturnsToTheQuizAndPointsButtonOpensTheirScreen() {
        HintsActivity shop = hints(8);
        click(shop, R.id.buttonHintsClose);
        MainActivity quiz = follow(shop, MainActivity.class);
        // Closing the shop starts a new quiz for the same slot and level.
        assertEquals(8, quiz.getIntent().getIntExtra("id", 0));
        assertEquals("1", quiz.getIntent().getStringExtra("id_value"));

        shop = hints(8);
        click(shop, R.id.buttonGetHP);
        follow(shop, GetHintPointsScreen.class);
    }
}
