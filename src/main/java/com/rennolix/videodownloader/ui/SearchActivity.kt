/*
 * Lists every catalog site in a three-column grid and narrows the list on each keystroke to sites
 * whose title contains the typed text. Tapped sites go to AppLaunchClickHandler. onCreate fills
 * the adapter with all sites before the options menu attaches the query listener, and
 * searchAdapter is lateinit, so filtering depends on that order.
 */
package com.rennolix.videodownloader.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SiteGridAdapter
import app.dialog.AppLaunchClickHandler
import app.model.GridModel
import app.sites.SiteCatalog
import app.ui.AdActivity
import com.fbinsta.allsocial.socialnetwork.R
import com.forinsta.multipleinstaaccount.R.id as viewIds
import java.util.Locale

class SearchActivity : AdActivity(), SearchView.OnQueryTextListener,
    SiteGridAdapter.SiteSelectListener {
    private lateinit var searchAdapter: SiteGridAdapter

    override fun onGridItemOpened(gridModel: GridModel, countClick: Boolean) {
        AppLaunchClickHandler(gridModel, this, countClick)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts like back, then the item still goes on to the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextChange(query: String?): Boolean {
        val q = query?.lowercase(Locale.getDefault())
        val matches: MutableList<GridModel> = ArrayList()

        // Each keystroke scans the whole catalog again, so deleting characters widens the results
        // as well.
        for (gridModel in SiteCatalog.repository.getAllSites()) {
            val title = gridModel.title
            val text: String = q.toString()
            // The match ignores case: typing "tube" matches a title such as "YouTube". An empty
            // query matches every title, because every string contains "".
            if (title.contains(text, ignoreCase = true)) {
                matches.add(gridModel)
            }
        }
        // Handed a copy, so later changes to matches cannot reach the adapter.
        searchAdapter.setItems(ArrayList(matches))
        searchAdapter.notifyDataSetChanged()
        // Returning true tells the SearchView that the query change was handled.
        return true
    }

    /**
     * Submit adds nothing, because the list already matches the text.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        searchAdapter = SiteGridAdapter(
            context = this, listener = this, items = SiteCatalog.repository.getAllSites(), null
        )
        val rv: RecyclerView = findViewById(viewIds.rv)
        // Three grid columns.
        rv.layoutManager = GridLayoutManager(this, 3)
        rv.adapter = searchAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.search, menu)
        // The cast expects the search menu item's action view to be an AppCompat SearchView.
        val searchView = menu?.findItem(R.id.search)?.actionView as SearchView
        searchView.setOnQueryTextListener(this)
        try {
            // Opens the search field right away, so the user can type without tapping the icon
            // first. Any exception is ignored, so the menu is still shown.
            searchView.isIconified = false
        } catch (e: java.lang.Exception) {
        }
        return true
    }
}
