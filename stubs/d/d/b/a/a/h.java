package d.d.b.a.a;

import android.content.Context;

import app.offline.sync.r42;

/**
 * Stand-in for the ad SDK (not the real SDK): just enough for the app's code to run.
 * The interstitial: a load makes it ready, a show closes it at once through its listener.
 */
public class h {
    public final r42 a_4 = new r42();
    public String unitId;
    public b listener;
    public int shows;

    public h(Context context) {
    }

    public void c(String unitId) {
        this.unitId = unitId;
    }

    public void a(d_2 request) {
        a_4.e = new r42.Loaded();
    }

    public void b(b listener) {
        this.listener = listener;
    }

    public void e() {
        shows++;
        a_4.e = null;
        if (listener != null) {
            listener.a();
        }
    }
}
