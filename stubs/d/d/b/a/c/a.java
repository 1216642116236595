package d.d.b.a.c;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * A wrapper around a binder; a_2.r1 wraps one.
 */
public interface a extends IInterface {
    abstract class a_2 {
        public static a r1(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
