/*
 * Drives the launcher screen under Robolectric: checks that the countdown label starts at 3 and
 * steps down as looper time advances, that clicking the timer replaces the launcher at once, and
 * that login and register are refused until the agreement is selected. Each test builds a fresh
 * MainActivity and reads the fragment in R.id.main_container through top(). Looper time moves only
 * where a test idles the main looper shadow, so the assertions between those calls see a fixed
 * clock.
 */
package com.seltador.bear.ec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.seltador.bear.ec.launcher.LaucherFragment;
import com.seltador.bear.ec.launcher.LauncherDelegate;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Returns the fragment now in the main container, or null if none was added; the tests check
     * its type, not its identity.
     */
    static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void countDownEndsOnTheWelcomeScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(top(activity) instanceof LauncherDelegate);
        assertEquals("Skip 3", ((TextView) activity.findViewById(R.id.tv_launcher_timer)).getText().toString());
        // Two seconds of looper time take the label from "Skip 3" to "Skip 1", one step per
        // second; two more reach the end of the count, when the welcome fragment replaces the
        // launcher.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Skip 1", ((TextView) activity.findViewById(R.id.tv_launcher_timer)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(top(activity) instanceof LaucherFragment);
    }

    @Test
    public void skipEndsTheCountAtOnce() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tv_launcher_timer).performClick();
        assertTrue(top(activity) instanceof LaucherFragment);
        // Five more seconds after the skip check that ticks still pending from the countdown do
        // not open a second welcome screen; the fragment count of 1 catches one added on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(top(activity) instanceof LaucherFragment);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void loginAndRegisterNeedTheAgreement() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.tv_launcher_timer).performClick();
        // Runs work posted by the skip so the welcome fragment's views exist before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.launcher_login, R.id.launcher_register}) {
            // Cleared for each button so the toast read below came from this click and not the one
            // before.
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(R.string.please_agree_protocol), ShadowToast.getTextOfLatestToast());
            assertTrue(top(activity) instanceof LaucherFragment);
        }
        assertFalse(activity.findViewById(R.id.iv_bg).isSelected());
        // Clicking the label toggles the image synchronously, so the check follows with no idle;
        // clicking the image itself toggles it back off.
        activity.findViewById(R.id.text).performClick();
        assertTrue(activity.findViewById(R.id.iv_bg).isSelected());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.findViewById(R.id.iv_bg).isSelected());
    }
}
