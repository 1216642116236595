/*
 * Checks where the app goes at launch: launch() builds WelcomeActivity through Robolectric,
 * requires it to have finished during setup, and returns the intent it started, which each test
 * then inspects. One test follows that intent into MainActivity and reads its first two tab
 * titles; the other calls Screens.putPref("lock", true) before launching and expects the intent to
 * name PasscodeActivity instead.
 */
package com.rennolix.videodownloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.fbinsta.allsocial.socialnetwork.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher activity opens MainActivity, or the lock screen when "lock" is on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Intent launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(welcome.isFinishing());
        // getNextStartedActivity takes the intent off the shadow's queue and gives null if none
        // was started, so a missing start fails on the next line as a NullPointerException rather
        // than as an assertion.
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void startsOnMainActivityWithItsTabs() {
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals("Collection", tabs.getTabAt(0).getText());
        assertEquals("Favorites", tabs.getTabAt(1).getText());
        System.out.println("Landed on " + main.getClass().getSimpleName() + " with tabs "
                + tabs.getTabAt(0).getText() + ", " + tabs.getTabAt(1).getText());
    }

    @Test
    public void startsOnTheLockScreenWhenLockIsOn() {
        Screens.putPref("lock", true);
        Intent next = launch();
        assertEquals(PasscodeActivity.class.getName(), next.getComponent().getClassName());
        System.out.println("Landed on PasscodeActivity");
    }
}
