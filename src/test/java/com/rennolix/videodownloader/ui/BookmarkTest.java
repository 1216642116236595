/*
 * Drives bookmarks through the real main screen. Tapping the mark on a Collection tile stores the
 * site title in the "bookmark" preference set and adds the tile to the Favorites page, which lists
 * its tiles in title order. Unbookmarking from Favorites removes the title, shrinks that page and
 * gives Home a new adapter so its marks redraw, while bookmarking from Home keeps Home's adapter.
 * A "book" preference makes the screen open on the Favorites tab.
 */
package com.rennolix.videodownloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SectionAdapter;

import com.google.android.material.tabs.TabLayout;
import com.fbinsta.allsocial.socialnetwork.R;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bookmark icon toggles a site in Favorites, which lists them by title. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {
    private static ImageView socialMark(MainActivity main, int position) {
        // Page 0 is the Collection list; its first row is the Social category, whose nested grid
        // holds the tiles.
        RecyclerView grid = ((SectionAdapter.SectionHolder) Screens.holder(Screens.pageList(main, 0), 0)).grid;
        return Screens.holder(grid, position).itemView.findViewById(R.id.bookmark);
    }

    private static String favorite(MainActivity main, int position) {
        return ((TextView) Screens.holder(Screens.pageList(main, 1), position).itemView.findViewById(R.id.tv))
                .getText().toString();
    }

    private static Set<String> stored(MainActivity main) {
        // A null default makes a key that was never written return null, so the assertions also
        // show that the set was saved.
        return PreferenceManager.getDefaultSharedPreferences(main).getStringSet("bookmark", null);
    }

    @Test
    public void bookmarkingFillsFavoritesByTitleAndUnbookmarkingThereRebuildsHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, Screens.pageList(main, 1).getAdapter().getItemCount());
        RecyclerView.Adapter<?> home = Screens.pageList(main, 0).getAdapter();
        ImageView twitter = socialMark(main, 3);
        assertEquals(R.drawable.ic_book_no, Screens.drawableId(twitter));
        twitter.performClick();
        assertEquals(R.drawable.ic_book_yes, Screens.drawableId(twitter));
        // A bookmark from Home leaves Home as it is.
        assertSame(home, Screens.pageList(main, 0).getAdapter());
        socialMark(main, 0).performClick();
        // The stored set holds titles, not positions or urls.
        assertEquals(Set.of("Twitter", "Facebook"), stored(main));
        assertEquals(2, Screens.pageList(main, 1).getAdapter().getItemCount());
        // Favorites sorts by title, so the second bookmark made is listed first.
        assertEquals("Facebook", favorite(main, 0));
        assertEquals("Twitter", favorite(main, 1));

        ImageView mark = Screens.holder(Screens.pageList(main, 1), 1).itemView.findViewById(R.id.bookmark);
        assertEquals(R.drawable.ic_book_yes, Screens.drawableId(mark));
        mark.performClick();
        assertEquals(Set.of("Facebook"), stored(main));
        assertEquals(1, Screens.pageList(main, 1).getAdapter().getItemCount());
        // Unbookmarking on Favorites replaces the Home adapter, so the Social tile at position 3
        // shows ic_book_no again.
        assertNotSame(home, Screens.pageList(main, 0).getAdapter());
        assertEquals(R.drawable.ic_book_no, Screens.drawableId(socialMark(main, 3)));
    }

    @Test
    public void bookPreferenceOpensOnFavorites() {
        Screens.putPref("book", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).isSelected());
    }
}
