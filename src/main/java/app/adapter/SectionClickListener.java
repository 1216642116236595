/*
 * Toggles a category's expanded flag when its arrow or title is tapped, then has the section
 * adapter redraw that row's grid and arrow for the new state.
 */
package app.adapter;

import android.view.View;

import app.model.CategoryListModel;

/**
 * Collapses or expands one category. id 0 is set on the arrow, 1 on the title; both toggle.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final int id;
    public final SectionAdapter adapter;
    public final CategoryListModel model;
    public final SectionAdapter.SectionHolder holder;

    public SectionClickListener(int id, SectionAdapter adapter, CategoryListModel model, SectionAdapter.SectionHolder holder) {
        this.id = id;
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The flag lives on the shared model, so a row that is rebound later keeps its collapsed
        // or expanded state.
        this.model.expansion = !this.model.expansion;
        this.adapter.updateArrow(this.holder.grid, this.holder.iv, this.model.expansion);
    }
}
