package app.offline.sync;

import android.content.Context;

import app.offline.init.InitListener;
import app.offline.init.InitStatus;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * The SDK's initializer: init tells its listener at once.
 */
public class SdkInitializer {
    private static final SdkInitializer instance = new SdkInitializer();

    public static SdkInitializer getInstance() {
        return instance;
    }

    public void initialize(Context context, String appId, InitListener listener) {
        if (listener != null) {
            listener.onInitComplete(new InitStatus());
        }
    }
}
