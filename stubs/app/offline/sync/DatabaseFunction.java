package app.offline.sync;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * Work to run on the offline signal database.
 */
public interface DatabaseFunction {
    void apply(SQLiteDatabase database);
}
