package com.melnomex.shadowquizfootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Helpers for the screen tests: every test starts at the launcher, as the game does, and moves on
 * through the intents that the screens start.
 */
public abstract class Screens {

    @Before
    public void launch() {
        Robolectric.buildActivity(StartActivity.class).setup();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Asserts that the activity started the given screen, and opens it with that intent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    static Intent slot(int id, String level) {
        return new Intent().putExtra("id", id).putExtra("id_value", level);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static int queryInt(String sql, Object... args) {
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = String.valueOf(args[i]);
        }
        Cursor cursor = StartActivity.db.rawQuery(sql, values);
        cursor.moveToFirst();
        int value = cursor.getInt(0);
        cursor.close();
        return value;
    }

    static int points() {
        return queryInt("SELECT value_result FROM points_table2 WHERE _id = 1");
    }

    static void setPoints(int value) {
        StartActivity.db.execSQL("UPDATE points_table2 SET value_result = ? WHERE _id = 1", new Object[]{value});
    }

    /** Marks slots from..to solved; LevelScreen seeds completed_table first. */
    static void solve(int from, int to) {
        StartActivity.db.execSQL("UPDATE completed_table SET complete = 1 WHERE slot_id BETWEEN ? AND ?", new Object[]{from, to});
    }
}
