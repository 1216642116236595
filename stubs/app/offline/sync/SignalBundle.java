package app.offline.sync;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * A JSON result and a signal result together.
 */
public class SignalBundle {
    public final JSONObject json;
    public final SignalResult signal;

    public SignalBundle(JSONObject json, SignalResult signal) {
        this.json = json;
        this.signal = signal;
    }
}
