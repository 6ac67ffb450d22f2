/*
 * Checks the level overview: slot seeding, the balance and solved counters, each level's
 * percentage and counter, the unlock rules and the two ways out.
 */
package com.melnomex.shadowquizfootball;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelScreenTest extends Screens {

    private static LevelScreen levels() {
        LevelScreen levels = open(LevelScreen.class, new Intent());
        // Runs anything the screen posted to the main thread while starting, so the views are
        // settled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return levels;
    }

    @Test
    public void seedsSlotsOnceShowsProgressAndOpensALevel() {
        levels();
        solve(1, 7);
        setPoints(640);

        LevelScreen levels = levels();

        // Still 105 after the screen opened twice, so seeding adds no duplicate rows.
        assertEquals(105, queryInt("SELECT COUNT(*) FROM completed_table"));
        assertEquals("640", text(levels, R.id.hintPointsLevel));
        assertEquals("7", text(levels, R.id.rightAnswers));
        // 7 of 21 solved is 33.33 %, shown with one decimal.
        assertEquals("33.3 %", text(levels, R.id.textLevel1));
        assertEquals("7/21", text(levels, R.id.questionCounter1));
        assertEquals("0/21", text(levels, R.id.questionCounter2));

        click(levels, R.id.levelList1);
        LevelScreenList list = follow(levels, LevelScreenList.class);
        assertEquals("1", list.getIntent().getStringExtra("_id"));
    }

    @Test
    public void backOpensStartScreen() {
        LevelScreen levels = levels();
        click(levels, R.id.buttonBack);
        follow(levels, StartActivity.class);
    }

    @Test
    public void levelsUnlockAtTheirThresholds() {
        levels();
        solve(1, 9);
        LevelScreen levels = levels();
        // With 9 solved slots level 2 stays locked; solving slot 10 unlocks it.
        assertLocked(levels, R.id.levelList2, R.id.toUnlock, true);

        solve(10, 10);
        levels = levels();
        assertLocked(levels, R.id.levelList2, R.id.toUnlock, false);
        // Slot 10 belongs to level 1, so level 2 is unlocked but still at 0.0 %.
        assertEquals("0.0 %", text(levels, R.id.textLevel2));

        solve(22, 36);
        // Level 3 stays locked at 25 solved slots (1-10 and 22-36) and opens when slot 37 makes
        // 26.
        assertLocked(levels(), R.id.levelList3, R.id.toUnlock2, true);
        solve(37, 37);
        assertLocked(levels(), R.id.levelList3, R.id.toUnlock2, false);

        solve(43, 56);
        // Level 4: 40 solved slots keep it locked, and slot 57 makes 41 and unlocks it.
        assertLocked(levels(), R.id.levelList4, R.id.toUnlock4, true);
        solve(57, 57);
        assertLocked(levels(), R.id.levelList4, R.id.toUnlock4, false);

        solve(1, 65);
        // Level 5: slots 1 to 65 give 65 solved and keep it locked; slot 66 unlocks it.
        assertLocked(levels(), R.id.levelList5, R.id.toUnlock5, true);
        solve(66, 66);
        assertLocked(levels(), R.id.levelList5, R.id.toUnlock5, false);
    }

    private static void assertLocked(LevelScreen levels, int row, int unlockText, boolean locked) {
        // Locked means the row ignores clicks and its unlock note is visible.
        assertEquals(locked, !levels.findViewById(row).isClickable());
        assertEquals(locked, levels.findViewById(unlockText).getVisibility() == View.VISIBLE);
    }
}
