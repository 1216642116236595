/*
 * Checks the search flow. The main menu's search item starts SearchActivity, which lists all 54
 * sites and narrows them case-insensitively as a query is typed. Tapping a result starts a screen
 * with the site's url as the "url" extra, and the home button finishes the search.
 */
package com.rennolix.videodownloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.fbinsta.allsocial.socialnetwork.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** MainActivity's search item opens the search, which filters the sites as text is typed. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private static SearchView find(View view) {
        // Walks the view tree depth-first and returns the first SearchView it meets, or null when
        // the tree has none.
        if (view instanceof SearchView) return (SearchView) view;
        if (!(view instanceof ViewGroup)) return null;
        SearchView found = null;
        for (int i = 0; found == null && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    @Test
    public void searchFiltersIgnoringCaseAndOpensASite() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.search));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        // Idling lets the list bind its initial data before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = search.findViewById(R.id.rv);
        assertEquals(54, rv.getAdapter().getItemCount());
        SearchView view = find(search.getWindow().getDecorView());
        // Submit is false, so only the text change drives the filter.
        view.setQuery("NEWS", false);
        // The upper-case query matches four titles, which shows the filter ignores case.
        assertEquals(4, rv.getAdapter().getItemCount());
        View first = Screens.holder(rv, 0).itemView;
        assertEquals("BBC News", ((TextView) first.findViewById(R.id.tv)).getText().toString());
        first.performClick();
        assertEquals("https://www.bbc.co.uk/news", shadowOf(search).getNextStartedActivity().getStringExtra("url"));

        search.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(search.isFinishing());
    }
}
