/*
 * Checked exception pairing a message with a fixed integer code.
 */
package app.offline.sync;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
