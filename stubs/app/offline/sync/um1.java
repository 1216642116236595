package app.offline.sync;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * A row value.
 */
public class um1 {
}
