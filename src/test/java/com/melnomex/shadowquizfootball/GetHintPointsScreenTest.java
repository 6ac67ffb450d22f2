/*
 * Drives the hint-points screen on Robolectric's paused main looper, where idleFor moves the clock
 * forward and runs whatever was posted for that time. The tests cover the ad-watching flow with
 * its countdown, reward and three-minute lockout, the offline state and the back button.
 */
package com.melnomex.shadowquizfootball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GetHintPointsScreenTest extends Screens {

    private static GetHintPointsScreen screen() {
        return open(GetHintPointsScreen.class, new Intent());
    }

    /**
     * Advances the main looper's clock by the given seconds, running the delayed tasks that fall
     * within that time.
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static boolean shown(GetHintPointsScreen screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void watchingGivesHundredPointsThenThreeMinutesWait() {
        GetHintPointsScreen screen = screen();
        // This file in the app's files folder marks a running lockout, and a new screen instance
        // checks for it.
        File timer = new File(screen.getFilesDir(), "timer_go");

        click(screen, R.id.watch_button);
        assertTrue(shown(screen, R.id.black_screen));
        wait(1);
        // One second after the click the countdown reads 9; the close button only appears once
        // eleven seconds in all have passed.
        assertEquals("9", text(screen, R.id.textCountDown));
        assertFalse(shown(screen, R.id.buttonHintsClose));
        wait(10);
        assertTrue(shown(screen, R.id.buttonHintsClose));

        click(screen, R.id.buttonHintsClose);
        // 1100 is the starting 1000 plus the 100-point reward.
        assertEquals(1100, points());
        assertEquals(screen.getString(R.string.thanks_video), text(screen, R.id.watch_add));
        assertFalse(shown(screen, R.id.black_screen));
        assertTrue(timer.exists());
        wait(1);
        assertTrue(shown(screen, R.id.timerGo));
        assertFalse(shown(screen, R.id.watch_button));
        // About a second into the 180-second lockout the text reads 02 : 59; the pattern accepts
        // any last digit to allow for timing.
        assertTrue(text(screen, R.id.timerGoText).matches("02 : 5\\d"));

        // A fresh instance finds the timer file and shows the lockout instead of the watch button.
        GetHintPointsScreen later = screen();
        assertTrue(shown(later, R.id.timerGo));
        assertFalse(shown(later, R.id.watch_button));

        // 181 seconds passes the 180-second lockout, after which the button returns and the file
        // is deleted.
        wait(181);
        assertTrue(shown(later, R.id.watch_button));
        assertFalse(shown(later, R.id.timerGo));
        assertFalse(timer.exists());
        assertTrue(shown(screen(), R.id.watch_button));
    }

    @Test
    public void offlineSaysSoAndTakesNoClicks() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen treats the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        GetHintPointsScreen screen = screen();

        assertEquals(screen.getString(R.string.internet_connection), text(screen, R.id.watch_add));
        assertFalse(screen.findViewById(R.id.watch_button).isClickable());
    }

    @Test
    public void backOpensLevels() {
        GetHintPointsScreen screen = screen();
        click(screen, R.id.buttonBack);
        follow(screen, LevelScreen.class);
    }
}
