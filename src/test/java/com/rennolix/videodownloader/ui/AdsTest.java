/*
 * Checks the ad setup of the main and search screens. The interstitial uses the unit id from
 * resources and starts loading at setup. The banner is requested once and not again on resume, and
 * an interstitial that never loaded is not shown.
 */
package com.rennolix.videodownloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fbinsta.allsocial.socialnetwork.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Each ad screen makes its interstitial, loads and shows it, and requests its banner once. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void interstitialIsMadeAndLoadedAndBannerIsRequestedOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(main.getString(R.string.inter), main.interstitialAd.unitId);
        AdView banner = main.findViewById(R.id.banner);
        assertEquals(1, banner.requests);
        controller.pause().resume();
        // A pause followed by a resume must not trigger a second banner request.
        assertEquals(1, banner.requests);
        assertNotNull(main.interstitialAd.a_4.e);
    }

    @Test
    public void anUnloadedInterstitialIsNotShownAndFinishesOnlyWhenAsked() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Returns false when nothing could be shown; the flag only decides whether the activity
        // also finishes.
        assertFalse(search.showInterstitial(false));
        assertFalse(search.isFinishing());
        assertFalse(search.showInterstitial(true));
        assertTrue(search.isFinishing());
        assertEquals(0, search.interstitialAd.shows);
    }
}
