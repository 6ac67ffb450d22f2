/*
 * Launches the start activity under Robolectric and checks it. A first launch should store one
 * points row worth 1000, show the version, and open the level screen when start is pressed. With
 * points already stored, launching should read them back without adding a row.
 */
package com.melnomex.shadowquizfootball;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends Screens {

    @Test
    public void firstStartGivesThousandPointsShowsVersionAndStartOpensLevels() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        assertEquals(1, queryInt("SELECT COUNT(*) FROM points_table2"));
        assertEquals(1000, points());
        assertEquals("Version: 1.0", text(start, R.id.appVersion));

        click(start, R.id.buttonStart);
        follow(start, LevelScreen.class);
    }

    @Test
    public void laterStartReadsStoredPointsWithoutAddingARow() {
        // Seeds points before launch, so the activity must report 250 rather than the first-start
        // 1000.
        setPoints(250);

        Robolectric.buildActivity(StartActivity.class).setup();

        assertEquals(250, StartActivity.val_result);
        assertEquals(1, queryInt("SELECT COUNT(*) FROM points_table2"));
    }
}
