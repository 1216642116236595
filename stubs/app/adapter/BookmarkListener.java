package app.adapter;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * The SDK's log and its registration with a context.
 */
public final class BookmarkListener {
    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void register(Context context) {
    }
}
