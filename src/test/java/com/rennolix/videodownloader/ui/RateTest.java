/*
 * Checks the rating prompt that the main screen shows on creation. "Rate" opens the app's store
 * page through an ACTION_VIEW intent, closes the dialog and stores "dontshowagain" as true, after
 * which a new main screen shows no dialog. "Later" closes the dialog without starting anything or
 * writing that key.
 */
package com.rennolix.videodownloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.fbinsta.allsocial.socialnetwork.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity asks for a rating until "Rate" is chosen; "Later" only closes the prompt. */
@RunWith(RobolectricTestRunner.class)
public class RateTest {
    @Test
    public void rateOpensTheStorePageAndThePromptStaysAway() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The prompt is the latest dialog because it is shown during setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.fbinsta.allsocial.socialnetwork",
                store.getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("dontshowagain", false));

        // Counting all shown dialogs before and after a second main screen proves that screen
        // opened none, not even one closed at once.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void laterOnlyClosesThePrompt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.later).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The key is absent rather than false, so the next launch still asks.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).contains("dontshowagain"));
    }
}
