package app.offline.init;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * The status handed to InitListener once init is done.
 */
public class InitStatus {
}
