/*
 * Orders site entries by title, ignoring case; a null title throws NullPointerException.
 */
package app.sites;

import app.model.GridModel;

import java.util.Comparator;

public final class SiteNameComparator implements Comparator<GridModel> {
    @Override
    public int compare(GridModel a, GridModel b) {
        return a.title.compareToIgnoreCase(b.title);
    }
}
