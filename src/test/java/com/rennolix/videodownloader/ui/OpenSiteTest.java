/*
 * Checks what a tile tap starts. It opens the installed app's launcher activity when the tile's
 * package has one, and otherwise WebActivity with the site's url as the "url" extra. Each tap
 * raises the application's counter. The first counted open leads to one interstitial when the main
 * screen comes back to the front.
 */
package com.rennolix.videodownloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SectionAdapter;

import com.rennolix.videodownloader.utils.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/** A tap on a tile opens the installed app, else the site's page; counted opens flag an ad. */
@RunWith(RobolectricTestRunner.class)
public class OpenSiteTest {
    private static void tapSocialTile(MainActivity main, int position) {
        RecyclerView grid = ((SectionAdapter.SectionHolder) Screens.holder(Screens.pageList(main, 0), 0)).grid;
        // Position 0 is the first tile of the Social grid on the Collection page.
        Screens.holder(grid, position).itemView.performClick();
    }

    @Test
    public void tileOpensTheWebPageAndTheReturnShowsTheFlaggedInterstitial() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tapSocialTile(main, 0);
        // getNextStartedActivity removes the start it returns, so each recorded start is read only
        // once.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://www.facebook.com/", next.getStringExtra("url"));
        assertEquals(1, ((App) main.getApplication()).counter);
        assertEquals(0, main.interstitialAd.shows);
        // The stop-and-return cycle is what shows the flagged interstitial; the tap alone shows
        // none.
        controller.pause().stop().restart().start().resume();
        assertEquals(1, main.interstitialAd.shows);
        assertFalse(main.isFinishing());
        // Closing without finishing loads the next one.
        assertNotNull(main.interstitialAd.a_4.e);
        // Count 1 flags nothing.
        tapSocialTile(main, 0);
        // The second open raises the counter to 2, and this return leaves the show count at 1.
        controller.pause().stop().restart().start().resume();
        assertEquals(1, main.interstitialAd.shows);
        assertEquals(2, ((App) main.getApplication()).counter);
    }

    @Test
    public void tileStartsTheInstalledApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowPackageManager pm = shadowOf(main.getPackageManager());
        ComponentName app = new ComponentName("com.instagram.android", "com.instagram.Main");
        // Registering a launcher activity under the second tile's package makes the tap start it
        // instead of the web page.
        pm.addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(app, filter);
        tapSocialTile(main, 1);
        assertEquals(app, shadowOf(main).getNextStartedActivity().getComponent());
    }
}
