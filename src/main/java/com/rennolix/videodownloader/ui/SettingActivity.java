/*
 * Shows the lock settings fragment filling the activity's content area.
 */
package com.rennolix.videodownloader.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LockSettingsFragment;

/**
 * Hosts the lock settings; reached from PasscodeActivity after a matching PIN with extra d=s.
 */
public final class SettingActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LockSettingsFragment())
                    .commit();
        }
    }
}
