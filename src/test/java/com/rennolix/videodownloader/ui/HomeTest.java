/*
 * Checks the Collection page: six category rows in a fixed order, each holding a three-column grid
 * of that category's sites, with tiles taking their title and icon from the catalogue. Also checks
 * that tapping either a row's arrow or its title switches the grid between shown and gone, and
 * swaps the arrow between ic_down and ic_up.
 */
package com.rennolix.videodownloader.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SectionAdapter;
import app.sites.SiteCatalog;

import com.fbinsta.allsocial.socialnetwork.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Collection tab lists six categories, each a grid that collapses and expands. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void showsSixCategoriesEachAThreeColumnGridOfItsSites() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = Screens.pageList(main, 0);
        String[] titles = {"Social", "Media", "Email", "Shopping", "Sport", "News"};
        // These sizes add up to 54, the same count as the whole catalogue.
        int[] sizes = {12, 12, 6, 12, 6, 6};
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            SectionAdapter.SectionHolder row = (SectionAdapter.SectionHolder) Screens.holder(list, i);
            assertEquals(titles[i], row.title.getText().toString());
            assertEquals(3, ((GridLayoutManager) row.grid.getLayoutManager()).getSpanCount());
            assertEquals(sizes[i], row.grid.getAdapter().getItemCount());
        }
        SectionAdapter.SectionHolder news = (SectionAdapter.SectionHolder) Screens.holder(list, 5);
        View tile = Screens.holder(news.grid, 2).itemView;
        assertEquals("Google News", ((TextView) tile.findViewById(R.id.tv)).getText().toString());
        // The icon is compared by resource id, so the tile must load its drawable from the model's
        // resource.
        assertEquals(SiteCatalog.newsSites.get(2).resource,
                Screens.drawableId(tile.findViewById(R.id.iv)));
    }

    @Test
    public void arrowAndTitleCollapseAndExpandACategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SectionAdapter.SectionHolder row =
                (SectionAdapter.SectionHolder) Screens.holder(Screens.pageList(main, 0), 1);
        // Rows start expanded, with the grid visible and the arrow on ic_down.
        assertEquals(View.VISIBLE, row.grid.getVisibility());
        assertEquals(R.drawable.ic_down, Screens.drawableId(row.iv));
        row.iv.performClick();
        assertEquals(View.GONE, row.grid.getVisibility());
        assertEquals(R.drawable.ic_up, Screens.drawableId(row.iv));
        // The title toggles the same flag as the arrow, so a second tap on either one restores the
        // row.
        row.title.performClick();
        assertEquals(View.VISIBLE, row.grid.getVisibility());
        assertEquals(R.drawable.ic_down, Screens.drawableId(row.iv));
    }
}
