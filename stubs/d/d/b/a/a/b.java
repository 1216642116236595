package d.d.b.a.a;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * The interstitial's listener; a() runs when the ad is closed.
 */
public abstract class b {
    public abstract void a();
}
