package app.offline.sync;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * A result still to come.
 */
public class PendingTask<V> extends CompletableFuture<V> {
}
