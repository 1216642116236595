/*
 * Drives a two-page pager: page 0 is a HomeFragment titled "Collection" and page 1 a
 * BookmarkFragment titled "Favorites". Both fragments are created once with the adapter, and
 * getItem returns those same instances, with any position other than 0 giving the bookmark page.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.BookmarkFragment;
import app.ui.HomeFragment;

public final class SectionPagerAdapter extends FragmentStatePagerAdapter {
    public HomeFragment collectionFragment = new HomeFragment();
    public BookmarkFragment favoritesFragment = new BookmarkFragment();

    public SectionPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible page reaches RESUMED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int i) {
        return i == 0 ? this.collectionFragment : this.favoritesFragment;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return i == 0 ? "Collection" : i == 1 ? "Favorites" : "Default";
    }
}
