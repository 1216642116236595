/*
 * Binds site tiles into a grid. Each tile shows a title, an icon and a filled or empty bookmark
 * mark, taken from the stored "bookmark" title set. The constructor loads that set before it
 * filters the items, because the bookmark-only view keeps just the sites whose titles are in the
 * set. Tapping a tile reports a counted open to the select listener, and tapping the mark hands
 * the tile to BookmarkClickListener.
 */
package app.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.model.GridModel
import com.fbinsta.allsocial.socialnetwork.R

/**
 * Grid of site tiles. A tap on a tile opens the site through the listener; a tap on its bookmark
 * icon toggles the bookmark (BookmarkClickListener). In bookmark mode only bookmarked sites show.
 */
class SiteGridAdapter(
    @JvmField val context: Context,
    private val listener: SiteSelectListener,
    items: ArrayList<GridModel>,
    @JvmField val bookmarkListener: BookmarkListener?,
    @JvmField val bookmarkMode: Boolean = false,
) : RecyclerView.Adapter<SiteGridAdapter.GridHolder>() {
    @JvmField
    val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    @JvmField
    var bookmarks: MutableSet<String> = HashSet()

    private var shown: List<GridModel> = emptyList()

    interface SiteSelectListener {
        fun onGridItemOpened(gridModel: GridModel, countClick: Boolean)
    }

    interface BookmarkListener {
        fun refreshGridAdapters(gridModel: GridModel, refreshFavorites: Boolean, refreshHome: Boolean)
    }

    class GridHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        val icon: ImageView = view.findViewById(R.id.iv)

        @JvmField
        val title: TextView = view.findViewById(R.id.tv)

        @JvmField
        val bookmarkIcon: ImageView = view.findViewById(R.id.bookmark)
    }

    init {
        refreshBookmarks()
        setItems(items)
    }

    fun refreshBookmarks() {
        // Copied into a fresh HashSet because the set returned by getStringSet must not be
        // modified; a missing key gives an empty set.
        bookmarks = HashSet(pref.getStringSet("bookmark", emptySet()) ?: emptySet())
    }

    fun setItems(list: ArrayList<GridModel>) {
        // Only replaces the list; the grid shows the new list after the adapter is notified.
        // Bookmarks match by title, so two sites with the same title share one mark.
        shown = if (bookmarkMode) list.filter { it.title in bookmarks } else list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridHolder =
        GridHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_grid, parent, false))

    override fun getItemCount(): Int = shown.size

    override fun onBindViewHolder(holder: GridHolder, position: Int) {
        val model = shown[position]
        holder.title.text = model.title
        holder.icon.setImageDrawable(ContextCompat.getDrawable(context, model.resource))
        val mark = if (model.title in bookmarks) R.drawable.ic_book_yes else R.drawable.ic_book_no
        holder.bookmarkIcon.setImageDrawable(ContextCompat.getDrawable(context, mark))
        // Listeners are set again on every bind, so a recycled holder always opens the model that
        // is now at its position.
        holder.itemView.setOnClickListener { listener.onGridItemOpened(model, true) }
        holder.bookmarkIcon.setOnClickListener(BookmarkClickListener(this, model, holder))
    }
}
