/*
 * Pins the site catalogue's size, its case-insensitive title order and the new list returned on
 * each call. Also pins the value semantics of the two model classes that the adapters and bookmark
 * matching rely on.
 */
package app.sites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.model.CategoryListModel;
import app.model.GridModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The catalogue of 54 sites by title, and the models' value equality, hash and text. */
public class CatalogueTest {
    @Test
    public void allSitesAreFiftyFourSortedByTitleIgnoringCaseInAFreshList() {
        List<GridModel> all = SiteCatalog.repository.getAllSites();
        assertEquals(54, all.size());
        for (int i = 1; i < all.size(); i++) {
            // compareToIgnoreCase lets a title that starts in lower case sit among its upper-case
            // neighbours instead of after all of them, as the check at index 44 shows.
            assertTrue(all.get(i - 1).title.compareToIgnoreCase(all.get(i).title) <= 0);
        }
        assertEquals("Ali Express", all.get(0).title);
        assertEquals("theScore", all.get(44).title);
        // Each call builds a new list, so a caller may sort or filter it without touching the
        // catalogue.
        assertNotSame(all, SiteCatalog.repository.getAllSites());
    }

    @Test
    public void modelsCompareByValue() {
        GridModel a = new GridModel("A", "u", 1, null);
        GridModel same = new GridModel("A", "u", 1, null);
        assertEquals(a, same);
        assertEquals(a.hashCode(), same.hashCode());
        assertNotEquals(a, new GridModel("A", "u", 2, null));
        assertNotEquals(a, new GridModel("A", "u", 1, ""));
        assertEquals("GridModel(title=A, url=u, resource=1, appPackage=null)", a.toString());

        ArrayList<GridModel> list = new ArrayList<>(List.of(a));
        CategoryListModel c = new CategoryListModel("C", list, true);
        // A different list holding an equal element still counts as equal, so list equality goes
        // by elements.
        CategoryListModel sameC = new CategoryListModel("C", new ArrayList<>(List.of(same)), true);
        assertEquals(c, sameC);
        assertEquals(c.hashCode(), sameC.hashCode());
        assertNotEquals(c, new CategoryListModel("C", list, false));
        assertEquals("CategoryListModel(categoryTitle=C, gridList=[" + a + "], expansion=true)", c.toString());
    }
}
