package d.a.a.a.b.a;

import android.util.Log;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * The SDK's log.
 */
public final class a_2 {
    public static void u2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
