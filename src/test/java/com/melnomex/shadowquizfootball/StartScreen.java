package com.melnomex.shadowquizfootball;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: plays Android's part by launching the manifest's launcher activity
 * under Robolectric, then prints what the start screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void show() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("Start screen of " + start.getString(R.string.app_name) + ":");
        System.out.println("  button: " + ((TextView) start.findViewById(R.id.buttonStart)).getText());
        System.out.println("  " + ((TextView) start.findViewById(R.id.appVersion)).getText());
        System.out.println("  hint points: " + StartActivity.val_result);
    }
}
