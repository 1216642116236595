/*
 * Runs the lock settings screen loaded from an XML preference resource. The pin field gets
 * numeric, four-character input, and the resume switch is enabled only while the boolean
 * preference "lock" is true. onCreatePreferences sets that enabled state once from the stored
 * values. After that, onSharedPreferenceChanged keeps it in step; it is registered in onResume and
 * unregistered in onPause, so it only receives updates while the screen is in front.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.fbinsta.allsocial.socialnetwork.R;

public final class LockSettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public  void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.setPreferencesFromResource(R.xml.sharedpref_lock, rootKey);
        EditTextPreference pref_pin = (EditTextPreference) this.findPreference("pin");
        if (pref_pin != null) {
            // The shared PinInputListener instance sets up the edit box each time the pin dialog
            // binds it.
            pref_pin.setOnBindEditTextListener(PinInputListener.instance);
            SwitchPreferenceCompat pref_resume = (SwitchPreferenceCompat)this.getPreferenceScreen().findPreference("resume");
            // A missing resume switch is tolerated, unlike a missing pin field, which throws
            // below.
            if (pref_resume != null) {
                PreferenceManager preferenceManager = this.getPreferenceManager();
                SharedPreferences sharedPreferences;
                if (preferenceManager != null) {
                    sharedPreferences = preferenceManager.getSharedPreferences();
                } else {
                    sharedPreferences = null;
                }

                if (sharedPreferences != null) {
                    // An absent lock value reads as false, so resume starts disabled until lock is
                    // turned on.
                    boolean lockEnabled = sharedPreferences.getBoolean("lock", false);
                    pref_resume.setEnabled(lockEnabled);
                } else {
                    throw new NullPointerException();
                }
            }

        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        Preference preferenceScreen = this.getPreferenceScreen();
        preferenceScreen.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Preference preferenceScreen = this.getPreferenceScreen();
        preferenceScreen.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        SwitchPreferenceCompat pref_resume = (SwitchPreferenceCompat) this.getPreferenceScreen().findPreference("resume");
        if (pref_resume != null) {
            // For any key other than "lock", enabled keeps the switch's current state, so
            // setEnabled changes nothing. When "lock" is stored as true, resume becomes enabled.
            boolean isLockKey = TextUtils.equals("lock", key);
            boolean enabled = pref_resume.isEnabled();
            if (isLockKey) {
                Boolean lockValue;
                if (sharedPreferences != null) {
                    lockValue = sharedPreferences.getBoolean(key, false);
                } else {
                    lockValue = null;
                }

                if (lockValue == null) {
                    throw new NullPointerException();
                }

                enabled = lockValue;
            }

            pref_resume.setEnabled(enabled);
        }

    }
}
