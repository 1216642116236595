package app.common;

import android.util.Log;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * The SDK's utilities: its log and its null check.
 */
public final class BookmarkListener {
    public static final class Utils {
        public static final Utils instance = new Utils();

        public void logError(String message, Throwable t) {
            Log.e("Ads", message, t);
        }

        public void checkNotNull(Object value, String message) {
            if (value == null) {
                throw new NullPointerException(message);
            }
        }
    }
}
