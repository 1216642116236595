/*
 * Runs WebActivity under Robolectric with a fixed url extra and a chosen App.counter, then drives
 * it through ShadowWebView: page callbacks, the refresh button, the download listener, the
 * permission result, the close button and back presses. The counter checks trace one step per
 * exit: starting at 1, close leaves 2 with no interstitial show; starting at 3, back with no
 * history shows it once and leaves 4.
 */
package com.rennolix.videodownloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;

import com.fbinsta.allsocial.socialnetwork.R;
import com.rennolix.videodownloader.utils.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The web page screen loads the url, shows progress, reloads, downloads and closes. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    /**
     * The counter is set on the application before the activity is built, so anything that reads
     * it during setup already sees the chosen value.
     */
    private static WebActivity open(int counter) {
        ((App) org.robolectric.RuntimeEnvironment.getApplication()).counter = counter;
        Intent intent = new Intent().putExtra("url", "https://example.org/");
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheUrlWithProgressReloadAndFirstDownloadOpensAViewer() {
        WebActivity web = open(1);
        WebView wv = web.findViewById(R.id.wv2);
        ShadowWebView shadow = shadowOf(wv);
        assertEquals("https://example.org/", shadow.getLastLoadedUrl());
        assertTrue(wv.getSettings().getJavaScriptEnabled());
        View progress = web.findViewById(R.id.progress);
        // Robolectric's WebView loads nothing and fires no page events, so the test calls the
        // client's callbacks itself.
        shadow.getWebViewClient().onPageStarted(wv, "https://example.org/", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebViewClient().onPageFinished(wv, "https://example.org/");
        assertEquals(View.GONE, progress.getVisibility());
        // Read first so the check is relative: one click must add exactly one reload, whatever
        // setup already did.
        int reloads = shadow.getReloadInvocations();
        web.findViewById(R.id.refresh).performClick();
        assertEquals(reloads + 1, shadow.getReloadInvocations());

        // The arguments are url, user agent, content disposition, mime type and length; the viewer
        // intent must carry the same url as its data.
        shadow.getDownloadListener().onDownloadStart("https://example.org/a.pdf", "", "", "application/pdf", 1);
        Intent viewer = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("https://example.org/a.pdf", viewer.getDataString());

        web.onRequestPermissionsResult(101, new String[0], new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("We need storage permission to be able to download file.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeFinishesAndBackWithNoHistoryShowsTheInterstitialAtCountZero() {
        WebActivity web = open(1);
        web.findViewById(R.id.close).performClick();
        assertTrue(web.isFinishing());
        assertEquals(0, web.interstitialAd.shows);
        assertEquals(2, ((App) web.getApplication()).counter);

        WebActivity atZero = open(3);
        // The stub interstitial calls its listener inside its show, so any ad-close work has
        // already run before these asserts.
        atZero.onBackPressed();
        assertEquals(1, atZero.interstitialAd.shows);
        assertTrue(atZero.isFinishing());
        assertEquals(4, ((App) atZero.getApplication()).counter);
    }

    @Test
    public void backWithHistoryGoesBack() {
        WebActivity web = open(0);
        WebView wv = web.findViewById(R.id.wv2);
        shadowOf(wv).setCanGoBack(true);
        web.onBackPressed();
        assertFalse(web.isFinishing());
        assertEquals(1, shadowOf(wv).getGoBackInvocations());
    }
}
