/*
 * Walks the whole lock path. The main menu's lock item starts PasscodeActivity with "d" set to
 * "s", and the PIN leads to SettingActivity, whose preference list is driven by row position. Row
 * 3 turns on "book", row 1 turns on "lock", which enables "resume", and row 0 opens a number-only
 * PIN editor whose saved value is kept to four digits. A fresh passcode screen then accepts only
 * the new PIN.
 */
package com.rennolix.videodownloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fbinsta.allsocial.socialnetwork.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Menu "lock" asks for the PIN, then the settings switch the lock and change the PIN. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void lockMenuLeadsThroughThePinToSettingsThatSetLockAndPin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.lock));
        Intent toLock = shadowOf(main).getNextStartedActivity();
        assertEquals("s", toLock.getStringExtra("d"));
        PasscodeActivity lock = Robolectric.buildActivity(PasscodeActivity.class, toLock).setup().get();
        // Positions 0 to 3 type 1234, which matches because no PIN is stored yet.
        PasscodeTest.press(lock, 0, 1, 2, 3);
        Intent toSettings = shadowOf(lock).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        // Idling lets the fragment transaction commit, so the fragment can be found.
        shadowOf(Looper.getMainLooper()).idle();

        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView list = fragment.getListView();
        // "resume" starts disabled and stays that way after "book" is switched on; only "lock"
        // enables it.
        assertFalse(fragment.findPreference("resume").isEnabled());
        Screens.holder(list, 3).itemView.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("book", false));
        assertFalse(fragment.findPreference("resume").isEnabled());
        Screens.holder(list, 1).itemView.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("lock", false));
        assertTrue(fragment.findPreference("resume").isEnabled());

        Screens.holder(list, 0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The preference dialog is shown as a fragment under this tag in the parent fragment
        // manager.
        DialogFragment dialog = (DialogFragment) fragment.getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        EditText edit = dialog.getDialog().findViewById(android.R.id.edit);
        assertEquals(InputType.TYPE_CLASS_NUMBER, edit.getInputType());
        // Five digits are typed, but only the first four are stored, as the next check shows.
        edit.setText("56789");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5678", PreferenceManager.getDefaultSharedPreferences(settings).getString("pin", null));

        PasscodeActivity again = PasscodeTest.open(null);
        // Positions 4 to 7 type 5678, the new PIN, and the screen finishes on the match.
        PasscodeTest.press(again, 4, 5, 6, 7);
        assertTrue(again.isFinishing());
    }
}
