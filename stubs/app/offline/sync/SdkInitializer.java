package app.offline.sync;

import android.content.Context;

import app.offline.init.InitListener;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * Initializes the SDK through u42.
 */
public class SdkInitializer {
    private static final SdkInitializer instance = new SdkInitializer();

    public static SdkInitializer getInstance() {
        return instance;
    }

    public void initialize(Context context, String appId, InitListener listener) {
        u42.b().a(context, appId, listener);
    }
}
