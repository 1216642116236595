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
     * Installs the callback first, then checks readiness. Returns true only after readyAd.e() has
     * been called. Otherwise it returns false and, when finishActivity is set, finishes the
     * activity at once; on the ready path, finishing waits until the callback's a() runs.
     */
    public final boolean showInterstitial(final boolean finishActivity) {
        h ad = this.interstitialAd;
        if(ad == null) {
            throw new NullPointerException();
        }
        ad.b(new d.d.b.a.a.b() {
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

        h loadedAd = this.interstitialAd;
        if(loadedAd == null) {
            throw new NullPointerException();
        }
        // Asks the underlying ad manager whether the interstitial has finished loading.
        r42 adManager = loadedAd.a_4;
        if(adManager == null) {
            throw null;
        }
        boolean isLoaded;
        try {
            if(false) {
                throw (RemoteException) null;
            }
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
            h readyAd = this.interstitialAd;
            if(readyAd == null) {
                throw new NullPointerException();
            }
            readyAd.e();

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
        h ad = this.interstitialAd;
        if(ad != null) {
            d.d.b.a.a.d_2 request = (new d.d.b.a.a.d_2.a()).a();
            ad.a(request);
        } else {
            throw new NullPointerException();
        }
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
