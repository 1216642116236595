/*
 * Handles a tap on a site's bookmark icon. It toggles that site's title in the adapter's bookmark
 * set, swaps the icon, saves the set under the "bookmark" preference key, and then tells the
 * adapter's BookmarkListener, if one is set, to refresh. The adapter owns the set, the preferences
 * and the listener; this class only holds references to the adapter, the bound model and its view
 * holder.
 */
package app.adapter;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.model.GridModel;

import com.fbinsta.allsocial.socialnetwork.R;

public final class BookmarkClickListener implements View.OnClickListener {
    public final SiteGridAdapter adapter;
    public final GridModel model;
    public final SiteGridAdapter.GridHolder holder;

    public BookmarkClickListener(SiteGridAdapter siteGridAdapter, GridModel gridModel, SiteGridAdapter.GridHolder gridHolder) {
        this.adapter = siteGridAdapter;
        this.model = gridModel;
        this.holder = gridHolder;
    }

    @Override
    public final void onClick(View view) {
        String str;
        Log.v("bookchecking", "preety sure");
        this.adapter.refreshBookmarks();
        // Bookmarks are keyed by title, so two models with the same title share one entry.
        // Example: with the set {A}, tapping X gives {A, X} and the ic_book_yes icon; tapping X
        // again gives {A} and ic_book_no.
        if (this.adapter.bookmarks.contains(this.model.title)) {
            this.holder.bookmarkIcon.setImageDrawable(ContextCompat.getDrawable(this.adapter.context, R.drawable.ic_book_no));
            this.adapter.bookmarks.remove(this.model.title);
            str = "bookcheckingremoving";
        } else {
            this.holder.bookmarkIcon.setImageDrawable(ContextCompat.getDrawable(this.adapter.context, R.drawable.ic_book_yes));
            this.adapter.bookmarks.add(this.model.title);
            str = "bookcheckingadding";
        }
        Log.v(str, this.adapter.bookmarks.toString());
        SharedPreferences sharedPreferences = this.adapter.pref;
        // The key is cleared and committed before the set is written back, and commit makes each
        // of the two writes synchronous.
        sharedPreferences.edit().remove("bookmark").commit();
        SharedPreferences sharedPreferences2 = this.adapter.pref;
        sharedPreferences2.edit().putStringSet("bookmark", this.adapter.bookmarks).commit();
        this.adapter.refreshBookmarks();
        Log.v("bookchecking----value2", "" + this.adapter.bookmarks.toString());
        SiteGridAdapter siteGridAdapter = this.adapter;
        SiteGridAdapter.BookmarkListener bookmarkListener = siteGridAdapter.bookmarkListener;
        if (bookmarkListener != null) {
            String str2;
            String str3 = "bookchecking";
            // The third argument passes on whether the adapter is in bookmark mode; the second is
            // true in both branches.
            if (!siteGridAdapter.bookmarkMode) {
                bookmarkListener.refreshGridAdapters(this.model, true, false);
                str2 = "preety sure  aaaaa";
            } else {
                bookmarkListener.refreshGridAdapters(this.model, true, true);
                str2 = "preety sure  bbbbbb";
            }
            Log.v(str3, str2);
        }
        Log.v("bookchecking", "preety sure 1");
    }
}
