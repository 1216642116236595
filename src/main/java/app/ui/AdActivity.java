package app.ui;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fbinsta.allsocial.socialnetwork.R;
import com.google.android.gms.ads.AdView;

import d.d.b.a.a.h;
import app.offline.sync.r42;

/**
 * The interstitialAd field is created in onCreate. showInterstitial and loadInterstitial throw
 * NullPointerException if they are called before it.
 */
public class AdActivity extends AppCompatActivity {
    public h interstitialAd;
    public boolean bannerShown;

    /**
     * Installs the callback first, then checks readiness. Returns true only after the ad's e() has
     * been called. Otherwise it returns false and, when finishActivity is set, finishes the
     * activity at once; on the ready path, finishing waits until the callback's a() runs.
     */
    public final boolean showInterstitial(final boolean finishActivity) {
        this.interstitialAd.b(new d.d.b.a.a.b() {
            @Override
            public void a() {
                if(finishActivity) {
                    AdActivity.this.finish();
                    return;
                }
                h closedAd = AdActivity.this.interstitialAd;
                if(closedAd != null) {
                    // When not finishing, the callback passes a fresh request to interstitialAd.a,
                    // the same call that loadInterstitial makes.
                    d.d.b.a.a.d_2 request = (new d.d.b.a.a.d_2.a()).a();
                    closedAd.a(request);
                }
            }
        });

        // Asks the underlying ad manager whether the interstitial has finished loading.
        r42 adManager = this.interstitialAd.a_4;
        boolean isLoaded;
        try {
            if(adManager.e != null) {
                isLoaded = adManager.e.l0();
            } else {
                isLoaded = false;
            }
        } catch (RemoteException e) {
            // A RemoteException is logged and treated as not ready, so the caller gets false
            // instead of an exception.
            d.a.a.a.b.a.a_2.u2("#008 Must be called on the main UI thread.", e);
            isLoaded = false;
        }

        if(isLoaded) {
            this.interstitialAd.e();

            Log.v("interstitialcheck", "m in if");
            return true;
        } else {
            if(finishActivity) {
                this.finish();
            }

            Log.v("interstitialcheck", "m in else");
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        h ad = new h(this);
        this.interstitialAd = ad;
        // Runs once per activity instance, before any show or load call can succeed.
        ad.c(this.getString(R.string.inter));
    }

    public final void loadInterstitial() {
        d.d.b.a.a.d_2 request = (new d.d.b.a.a.d_2.a()).a();
        this.interstitialAd.a(request);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!this.bannerShown) {
            View banner = this.findViewById(R.id.banner);
            if(banner != null) {
                d.d.b.a.a.d_2 request = (new d.d.b.a.a.d_2.a()).a();
                ((AdView)banner).a(request);
            }

            // Set even when no banner view exists, so the lookup and request happen once per
            // activity instance rather than on every resume.
            this.bannerShown = true;
        }

    }
}
