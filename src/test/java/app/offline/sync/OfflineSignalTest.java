/*
 * Checks that the offline database callback runs its function on the database it is given. It must
 * log, rather than throw, both a function that fails and a failure to get the database. Also
 * checks that the pair task returns both completed results in one bundle, and that a failed input
 * surfaces as an ExecutionException carrying the original coded exception.
 */
package app.offline.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The ad SDK's offline-signal glue runs work on the database and combines results. */
@RunWith(RobolectricTestRunner.class)
public class OfflineSignalTest {
    private static String lastLog() {
        // Reads the newest log entry; fails with an index error if nothing was logged.
        return ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg;
    }

    @Test
    public void runsTheFunctionOnTheDatabaseAndLogsFailures() {
        // A null path gives an in-memory database that lives only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new OfflineDatabaseCallback(d -> d.execSQL("CREATE TABLE s (v TEXT)")).onSuccess(db);
        try (Cursor c = db.rawQuery("SELECT count(*) FROM s", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        // Creating the same table a second time makes SQLite throw, and the callback must catch
        // that and log it with its prefix followed by the error text.
        new OfflineDatabaseCallback(d -> d.execSQL("CREATE TABLE s (v TEXT)")).onSuccess(db);
        assertEquals(0, lastLog().indexOf("Error executing function on offline signal database: "));
        assertTrue(lastLog().contains("already exists"));

        new OfflineDatabaseCallback(d -> { }).onFailure(new IllegalStateException(""));
        // The exception message is empty, so the log equals the prefix exactly.
        assertEquals("Failed to get offline signal database: ", lastLog());
    }

    @Test
    public void combinesTwoResultsAndPassesOnAFailure() throws Exception {
        PendingTask<JSONObject> json = new PendingTask<>();
        PendingTask<SignalResult> signal = new PendingTask<>();
        JSONObject j = new JSONObject();
        SignalResult s = new SignalResult();
        json.complete(j);
        signal.complete(s);
        SignalBundle bundle = (SignalBundle) new ResultPairTask(json, signal).call();
        assertSame(j, bundle.json);
        assertSame(s, bundle.signal);

        PendingTask<SignalResult> failed = new PendingTask<>();
        failed.completeExceptionally(new CodedException("no signal", 3));
        ExecutionException e = assertThrows(ExecutionException.class, () -> new ResultPairTask(json, failed).call());
        // The cause is the same coded exception, so its code 3 survives the wrapping.
        assertEquals(3, ((CodedException) e.getCause()).code);
    }
}
