/*
 * Callable that blocks on the JSON future first, then on the signal future, and wraps both results
 * in a SignalBundle.
 */
package app.offline.sync;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

// Waits for both pending results and combines them into one bundle.
public final class ResultPairTask implements Callable {
    public final PendingTask jsonFuture;
    public final PendingTask signalFuture;

    public ResultPairTask(PendingTask jsonFuture, PendingTask signalFuture) {
        this.jsonFuture = jsonFuture;
        this.signalFuture = signalFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        Future jsonResult = this.jsonFuture;
        Future signalResult = this.signalFuture;
        // Each get() blocks the calling thread. A failure or interrupt in either future propagates
        // as ExecutionException or InterruptedException, and then no bundle is built.
        return new SignalBundle((JSONObject) jsonResult.get(), (SignalResult) signalResult.get());
    }
}
