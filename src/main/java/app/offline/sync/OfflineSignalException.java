/*
 * Checked exception carrying only a message, with no code or cause.
 */
package app.offline.sync;

public final class OfflineSignalException extends Exception {
    public OfflineSignalException(String message) {
        super(message);
    }
}
