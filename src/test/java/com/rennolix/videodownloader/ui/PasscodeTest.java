/*
 * Exercises the passcode keypad. Taps fill the four PIN boxes in order, and the delete key clears
 * them from the end. A full PIN that does not match shows "No Match" until a digit is deleted, and
 * a matching PIN finishes the screen and starts the next one. The "d" extra picks that next
 * screen, with "s" leading to settings, and a stored "pin" preference replaces the PIN expected
 * when none is stored. Back is ignored, and the exit button closes without starting anything.
 */
package com.rennolix.videodownloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.fbinsta.allsocial.socialnetwork.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The keypad fills the PIN, and a match opens the next screen. */
@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {
    static PasscodeActivity open(String d) {
        Intent intent = new Intent().putExtra("d", d);
        return Robolectric.buildActivity(PasscodeActivity.class, intent).setup().get();
    }

    // Keys by position: 0..8 are 1..9, 9 is blank, 10 is 0, 11 deletes.
    static void press(PasscodeActivity activity, int... positions) {
        GridView grid = activity.findViewById(R.id.gridView);
        for (int p : positions) {
            // Builds a fresh key view from the adapter for each press instead of looking for an
            // attached child.
            grid.getAdapter().getView(p, null, grid).findViewById(R.id.tv).performClick();
        }
    }

    private static String entered(PasscodeActivity a) {
        int[] ids = {R.id.etFirst, R.id.etSecond, R.id.etThird, R.id.etForth};
        StringBuilder s = new StringBuilder();
        for (int id : ids) s.append(((EditText) a.findViewById(id)).getText());
        return s.toString();
    }

    @Test
    public void keypadFillsDeletesAndMatchOpensMain() {
        PasscodeActivity a = open(null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.hint).getVisibility());
        // The presses are 1, blank and 2, then three deletes; the boxes end empty.
        press(a, 0, 9, 1, 11, 11, 11);
        assertEquals("", entered(a));
        // These type 1, 2, 3 and 5, a full PIN that does not match.
        press(a, 0, 1, 2, 4);
        assertEquals("No Match", ((TextView) a.findViewById(R.id.condition)).getText().toString());
        press(a, 11);
        // Deleting the fourth digit also clears the mismatch message.
        assertEquals("123", entered(a));
        assertEquals("", ((TextView) a.findViewById(R.id.condition)).getText().toString());
        a.onBackPressed();
        assertFalse(a.isFinishing());
        // Position 3 types 4, completing 1234, which matches when no PIN is stored.
        press(a, 3);
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void matchWithExtraSOpensSettingsAndOtherPinHidesHintAndIsNotLogged() {
        Screens.putPref("pin", "9070");
        PasscodeActivity a = open("s");
        assertEquals(View.INVISIBLE, a.findViewById(R.id.hint).getVisibility());
        // No log line may contain the stored PIN.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) assertFalse(item.msg.contains("9070"));
        // Positions 8, 10, 6 and 10 type the stored PIN digit by digit.
        press(a, 8, 10, 6, 10);
        assertEquals(SettingActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitClosesTheTask() {
        PasscodeActivity a = open(null);
        a.findViewById(R.id.exit).performClick();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
