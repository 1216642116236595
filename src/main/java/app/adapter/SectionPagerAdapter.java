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
        // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches RESUMED.
        super(fragmentManager, 1);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the same two instances every time. Any index other than 0 gives the favorites
        // page.
        return i == 0 ? this.collectionFragment : this.favoritesFragment;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return i != 0 ? i != 1 ? "Default" : "Favorites" : "Collection";
    }
}
