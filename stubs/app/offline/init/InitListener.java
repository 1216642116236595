package app.offline.init;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 */
public interface InitListener {
    void onInitComplete(InitStatus status);
}
