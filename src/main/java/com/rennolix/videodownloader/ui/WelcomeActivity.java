/*
 * Runs at launch: it goes fullscreen and starts the SDK initializer with InitCallback. It then
 * opens PasscodeActivity when the "lock" preference is true, or MainActivity when it is false or
 * unset, and finishes itself.
 */
package com.rennolix.videodownloader.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.offline.sync.SdkInitializer;

public final class WelcomeActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        boolean lock = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("lock", false);
        SdkInitializer.getInstance().initialize(this, null, InitCallback.INSTANCE);
        Log.v("initializecheck", "m initialized");
        if (lock) {
            startActivity(new Intent(this, PasscodeActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing here keeps the launch screen out of the back stack.
        finish();
    }
}
