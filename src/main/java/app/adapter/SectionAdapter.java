package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryListModel;
import app.sites.SiteCatalog;

import com.fbinsta.allsocial.socialnetwork.R;

import java.util.ArrayList;

/**
 * Outer list of six fixed categories. Each row holds a nested three-column grid of sites that can
 * be collapsed.
 */
public final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public SiteGridAdapter.BookmarkListener gridBookmarkListener;
    public SiteGridAdapter.SiteSelectListener gridClickListener;
    public final ArrayList<CategoryListModel> items;

    /**
     * The order of the adds sets the row order, and every category starts expanded (true).
     */
    public SectionAdapter(SiteGridAdapter.SiteSelectListener siteSelectListener, SiteGridAdapter.BookmarkListener bookmarkListener) {
        this.gridClickListener = siteSelectListener;
        this.gridBookmarkListener = bookmarkListener;
        ArrayList<CategoryListModel> arrayList = new ArrayList<>();
        arrayList.add(new CategoryListModel("Social", SiteCatalog.popularSites, true));
        arrayList.add(new CategoryListModel("Media", SiteCatalog.videoSites, true));
        arrayList.add(new CategoryListModel("Email", SiteCatalog.mailSites, true));
        arrayList.add(new CategoryListModel("Shopping", SiteCatalog.shoppingSites, true));
        arrayList.add(new CategoryListModel("Sport", SiteCatalog.sportsSites, true));
        arrayList.add(new CategoryListModel("News", SiteCatalog.newsSites, true));
        this.items = arrayList;
    }

    public final class SectionHolder extends RecyclerView.ViewHolder {
        public RecyclerView grid;
        public ImageView iv;
        public TextView title;

        public SectionHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.grid);
            this.grid = (RecyclerView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv);
            this.title = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.arrow);
            this.iv = (ImageView) findViewById3;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context2 = viewGroup.getContext();
        // The context is taken from the parent when a holder is created, so binding and
        // updateArrow can load drawables and layout managers. It is null before the first holder
        // exists.
        this.context = context2;
        View inflate = LayoutInflater.from(context2).inflate(R.layout.row_list_adapter, viewGroup, false);
        return new SectionHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SectionHolder sectionHolder = (SectionHolder) viewHolder;
        CategoryListModel categoryListModel = this.items.get(i);
        CategoryListModel categoryListModel2 = categoryListModel;
        sectionHolder.title.setText(categoryListModel2.categoryTitle);
        updateArrow(sectionHolder.grid, sectionHolder.iv, categoryListModel2.expansion);
        // The same listener type is attached to the arrow and to the title, told apart by the
        // first argument, 0 or 1.
        sectionHolder.iv.setOnClickListener(new unnamed.SectionClickListener(0, this, categoryListModel2, sectionHolder));
        sectionHolder.title.setOnClickListener(new unnamed.SectionClickListener(1, this, categoryListModel2, sectionHolder));
        RecyclerView grid = sectionHolder.grid;
        Context context2 = this.context;
        // A new layout manager and grid adapter are made on every bind, so a recycled row never
        // keeps the previous category's sites.
        grid.setLayoutManager(new GridLayoutManager(context2, 3));
        RecyclerView grid2 = sectionHolder.grid;
        Context context3 = this.context;
        grid2.setAdapter(new SiteGridAdapter(context3, this.gridClickListener, categoryListModel2.gridList, this.gridBookmarkListener, false));
    }

    // Shows the grid with a down arrow when expanded, hides it with an up arrow otherwise
    public final void updateArrow(RecyclerView recyclerView, ImageView imageView, boolean z) {
        int i;
        Context context2;
        if (z) {
            recyclerView.setVisibility(View.VISIBLE);
            context2 = this.context;
            i = R.drawable.ic_down;
        } else {
            // 8 is View.GONE, so a collapsed grid takes no space in the row.
            recyclerView.setVisibility(8);
            context2 = this.context;
            i = R.drawable.ic_up;
        }
        imageView.setImageDrawable(ContextCompat.getDrawable(context2, i));
    }
}
