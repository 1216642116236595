package com.rennolix.videodownloader.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.offline.sync.SdkInitializer;

public final class WelcomeActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        boolean z;
        super.onCreate(bundle);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN.
        getWindow().setFlags(1024, 1024);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        z = defaultSharedPreferences.getBoolean("lock", false);
        SdkInitializer.getInstance().initialize(this, null, InitCallback.INSTANCE);
        Log.v("initializecheck", "m initialized");
        // With the "lock" preference set, start-up goes through the PIN screen; otherwise it goes
        // straight to MainActivity. This screen finishes either way.
        if (z) {
            startActivity(new Intent(this, PasscodeActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
