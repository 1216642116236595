package app.offline.sync;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * The interstitial's manager; e is set while an ad is loaded.
 */
public class r42 {
    public Loaded e;

    public static class Loaded {
        private final boolean loaded;

        public Loaded(boolean loaded) {
            this.loaded = loaded;
        }

        public boolean l0() {
            return loaded;
        }
    }
}
