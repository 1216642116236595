/*
 * Shows every catalogue site, merged and sorted by SiteCatalog's repository, in a three-column
 * RecyclerView grid. onAttach takes the host MainActivity as both the site-selection listener and
 * the bookmark listener. onViewCreated, or a later setupRecycler call, passes those listeners and
 * a fresh site list to a SiteGridAdapter. Views looked up by id are memoised in viewCache, and
 * onDestroyView empties the cache so a recreated view never receives stale references.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennolix.videodownloader.ui.MainActivity;
import com.fbinsta.allsocial.socialnetwork.R;

import app.adapter.SiteGridAdapter;
import app.adapter.SiteGridAdapter.BookmarkListener;
import app.adapter.SiteGridAdapter.SiteSelectListener;
import app.model.GridModel;
import app.sites.SiteCatalog;

import java.util.ArrayList;
import java.util.HashMap;

public final class BookmarkFragment extends Fragment {
    public SiteSelectListener listener;
    public BookmarkListener bookmarkListener;
    public HashMap viewCache;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException for any other host, so the fragment may only be
        // attached to MainActivity.
        MainActivity activity = (MainActivity) context;
        listener = activity;
        bookmarkListener = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bookmark, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run once the inflated view contains the rv id. Otherwise findCachedView yields
        // null and setLayoutManager throws.
        RecyclerView recycler = (RecyclerView) this.findCachedView(com.forinsta.multipleinstaaccount.R.id.rv);
        Context context = this.getContext();
        recycler.setLayoutManager(new GridLayoutManager(context, 3));
        // The second lookup is served from viewCache and returns the same RecyclerView.
        recycler = (RecyclerView) this.findCachedView(com.forinsta.multipleinstaaccount.R.id.rv);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            SiteSelectListener siteListener = this.listener;
            ArrayList<GridModel> sites = SiteCatalog.repository.getAllSites();
            BookmarkListener bookmarks = this.bookmarkListener;
            SiteGridAdapter adapter = new SiteGridAdapter(activity, siteListener, sites, bookmarks, true);
            recycler.setAdapter(adapter);
        } else {
            // Reached only when the fragment has no attached activity at this point.
            throw new NullPointerException();
        }
    }

    // Caches looked-up views by id until the view is destroyed.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Keys are boxed Integer ids. A cached null counts as a miss, so an id that was not found
        // is searched again on the next call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Before the view exists or after it is gone there is no root, and nothing is
                // cached.
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Repeats the onViewCreated setup and replaces the adapter with one built on a freshly sorted
     * site list. It needs the same live view and an attached activity.
     */
    public void setupRecycler() {
        RecyclerView recycler = (RecyclerView) this.findCachedView(com.forinsta.multipleinstaaccount.R.id.rv);
        Context context = this.getContext();
        recycler.setLayoutManager(new GridLayoutManager(context, 3));
        recycler = (RecyclerView) this.findCachedView(com.forinsta.multipleinstaaccount.R.id.rv);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            SiteSelectListener siteListener = this.listener;
            ArrayList<GridModel> sites = SiteCatalog.repository.getAllSites();
            BookmarkListener bookmarks = this.bookmarkListener;
            recycler.setAdapter(new SiteGridAdapter(activity, siteListener, sites, bookmarks, true));
        } else {
            throw new NullPointerException();
        }
    }
}
