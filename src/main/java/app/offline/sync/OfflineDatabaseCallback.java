/*
 * Runs a stored action against a database delivered through an asynchronous callback. On success,
 * the delivered object is cast to an SQLiteDatabase and passed to the stored action. Errors thrown
 * by the action, and failures to obtain the database, are logged through BookmarkListener.error
 * and not rethrown.
 */
package app.offline.sync;

import android.database.sqlite.SQLiteDatabase;

import app.adapter.BookmarkListener;

public final class OfflineDatabaseCallback implements DatabaseCallback {
    public final DatabaseFunction databaseAction;

    public OfflineDatabaseCallback(DatabaseFunction databaseAction) {
        this.databaseAction = databaseAction;
    }

    @Override
    public final void onSuccess(Object result) {
        SQLiteDatabase database = (SQLiteDatabase) result;
        try {
            this.databaseAction.apply(database);
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so the length check skips
            // the concatenation only when the message is empty.
            String message = String.valueOf(e.getMessage());
            BookmarkListener.error(message.length() != 0 ? "Error executing function on offline signal database: ".concat(message) : "Error executing function on offline signal database: ");
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        String message = String.valueOf(t.getMessage());
        BookmarkListener.error(message.length() != 0 ? "Failed to get offline signal database: ".concat(message) : "Failed to get offline signal database: ");
    }
}
