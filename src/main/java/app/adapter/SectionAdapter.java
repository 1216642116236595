/*
 * Builds the home screen's list of six fixed site categories, each row showing a title, an arrow
 * and a three-column grid of sites. onCreateViewHolder stores the parent's context, which
 * onBindViewHolder and updateArrow then use, so a row must be created before it is bound or its
 * arrow is updated. Each bind builds a new SiteGridAdapter for the category's sites and hands it
 * the select and bookmark listeners this adapter received, so a tap inside any grid reaches the
 * same two callbacks.
 */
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

public final class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public SiteGridAdapter.BookmarkListener gridBookmarkListener;
    public SiteGridAdapter.SiteSelectListener gridClickListener;
    public final ArrayList<CategoryListModel> items;

    public SectionAdapter(SiteGridAdapter.SiteSelectListener siteSelectListener, SiteGridAdapter.BookmarkListener bookmarkListener) {
        this.gridClickListener = siteSelectListener;
        this.gridBookmarkListener = bookmarkListener;
        ArrayList<CategoryListModel> arrayList = new ArrayList<>();
        // Every category starts expanded, so all grids are visible on first display.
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
            this.grid = view.findViewById(R.id.grid);
            this.title = view.findViewById(R.id.tv);
            this.iv = view.findViewById(R.id.arrow);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.context = viewGroup.getContext();
        return new SectionHolder(LayoutInflater.from(this.context).inflate(R.layout.row_list_adapter, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SectionHolder sectionHolder = (SectionHolder) viewHolder;
        CategoryListModel categoryListModel = this.items.get(position);
        sectionHolder.title.setText(categoryListModel.categoryTitle);
        // Arrow and grid visibility are reset from the model's expansion flag on every bind, so a
        // recycled holder does not keep a previous row's state.
        updateArrow(sectionHolder.grid, sectionHolder.iv, categoryListModel.expansion);
        // The arrow and the title each get their own SectionClickListener, told apart by the first
        // argument: 0 for the arrow and 1 for the title.
        sectionHolder.iv.setOnClickListener(new SectionClickListener(0, this, categoryListModel, sectionHolder));
        sectionHolder.title.setOnClickListener(new SectionClickListener(1, this, categoryListModel, sectionHolder));
        sectionHolder.grid.setLayoutManager(new GridLayoutManager(this.context, 3));
        // A new layout manager and a new adapter are created on every bind, so each row's grid is
        // rebuilt from categoryListModel.gridList whenever it is rebound.
        sectionHolder.grid.setAdapter(new SiteGridAdapter(this.context, this.gridClickListener, categoryListModel.gridList, this.gridBookmarkListener, false));
    }

    // Shows the grid with a down arrow when expanded, hides it with an up arrow otherwise
    public final void updateArrow(RecyclerView recyclerView, ImageView imageView, boolean expanded) {
        int arrow;
        if (expanded) {
            recyclerView.setVisibility(View.VISIBLE);
            arrow = R.drawable.ic_down;
        } else {
            // GONE, so a collapsed grid takes no space in the row.
            recyclerView.setVisibility(View.GONE);
            arrow = R.drawable.ic_up;
        }
        imageView.setImageDrawable(ContextCompat.getDrawable(this.context, arrow));
    }
}
