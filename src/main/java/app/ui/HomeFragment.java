/*
 * Shows the home screen as a vertical RecyclerView driven by a SectionAdapter, with the host
 * MainActivity acting as both the site-selection listener and the bookmark listener. onAttach
 * captures the listeners, and onViewCreated wires up the adapter and a LinearLayoutManager. Views
 * found by id are memoised in viewCache until onDestroyView clears it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennolix.videodownloader.ui.MainActivity;
import com.fbinsta.allsocial.socialnetwork.R;

import app.adapter.SectionAdapter;
import app.adapter.SiteGridAdapter.BookmarkListener;
import app.adapter.SiteGridAdapter.SiteSelectListener;

import java.util.HashMap;

public final class HomeFragment extends Fragment {
    public SiteSelectListener listener;
    public BookmarkListener bookmarkListener;
    public HashMap viewCache;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity is MainActivity.
        MainActivity activity = (MainActivity) context;
        listener = activity;
        bookmarkListener = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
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
        RecyclerView recycler = (RecyclerView) this.findCachedView(com.forinsta.multipleinstaaccount.R.id.rv);
        SiteSelectListener siteListener = this.listener;
        BookmarkListener bookmarks = this.bookmarkListener;
        // The adapter receives only the two listeners and no site list, so the rows it shows come
        // from inside SectionAdapter.
        SectionAdapter adapter = new SectionAdapter(siteListener, bookmarks);
        recycler.setAdapter(adapter);
        recycler = (RecyclerView) this.findCachedView(com.forinsta.multipleinstaaccount.R.id.rv);
        Context context = this.getContext();
        // Setting the adapter before the layout manager works, because RecyclerView lays nothing
        // out until both are present.
        recycler.setLayoutManager(new LinearLayoutManager(context));
    }

    // Caches looked-up views by id until the view is destroyed.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A cached null is treated as a miss, so an unresolved id is searched again next time.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                // Returns null when the view does not exist yet or no longer exists. Callers cast
                // and dereference the result, so they must run while the view is live.
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Re-runs the onViewCreated wiring and replaces the adapter with a new SectionAdapter.
     * layoutRecycler is the same cached RecyclerView.
     */
    public void setupRecycler() {
        RecyclerView recycler = (RecyclerView) this.findCachedView(com.forinsta.multipleinstaaccount.R.id.rv);
        SiteSelectListener siteListener = this.listener;
        BookmarkListener bookmarks = this.bookmarkListener;
        SectionAdapter adapter = new SectionAdapter(siteListener, bookmarks);
        recycler.setAdapter(adapter);
        RecyclerView layoutRecycler = (RecyclerView) this.findCachedView(com.forinsta.multipleinstaaccount.R.id.rv);
        Context context = this.getContext();
        layoutRecycler.setLayoutManager(new LinearLayoutManager(context));
    }
}
