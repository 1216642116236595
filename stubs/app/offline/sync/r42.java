package app.offline.sync;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * The interstitial's manager; e is set while an ad is loaded.
 */
public class r42 {
    public Loaded e;

    /** Stands in e only while the interstitial is loaded. */
    public static class Loaded {
        public boolean l0() throws RemoteException {
            return true;
        }
    }
}
