package app.offline.sync;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * Gets the offline signal database, or the failure to open it.
 */
public interface DatabaseCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
