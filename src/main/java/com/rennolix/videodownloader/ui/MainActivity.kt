/*
 * Hosts the app's home screen, a tabbed ViewPager of site grids, and acts as the grid adapters'
 * listener for site taps and bookmark refreshes. A counted tap hands the site to
 * AppLaunchClickHandler and checks the application-wide counter. Every third counted tap, starting
 * with the first, arms a pending interstitial that onRestart shows when the user comes back.
 * onCreate must assign viewPagerAdapter before any refresh callback arrives, because the field is
 * lateinit. onCreate also loads the interstitial before anything can ask for it to be shown.
 */
package com.rennolix.videodownloader.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import app.adapter.BookmarkListener
import app.adapter.SectionPagerAdapter
import app.adapter.SiteGridAdapter
import app.dialog.AppLaunchClickHandler
import app.dialog.DismissListener
import app.dialog.RatePromptListener
import app.model.GridModel
import app.ui.AdActivity
import com.rennolix.videodownloader.utils.App
import com.fbinsta.allsocial.socialnetwork.R
import com.forinsta.multipleinstaaccount.R.id as viewIds
import com.google.android.material.tabs.TabLayout
import app.offline.sync.SdkInitializer

class MainActivity : AdActivity(), SiteGridAdapter.SiteSelectListener,
    SiteGridAdapter.BookmarkListener {
    private lateinit var viewPagerAdapter: SectionPagerAdapter
    /**
     * Set by a counted tap whose counter value is a multiple of 3, and cleared in onRestart once
     * the ad is shown.
     */
    private var adPending = false

    override fun onGridItemOpened(gridModel: GridModel, countClick: Boolean) {
        AppLaunchClickHandler(gridModel, this, countClick)
        if (countClick) {
            // The check comes before the increment: counter 0 arms the ad and becomes 1, counts 1
            // and 2 do not, and 3 arms it again.
            if ((this.application as App).counter % 3 == 0) adPending = true
            (this.application as App).counter++
        }
    }

    override fun refreshGridAdapters(
        gridModel: GridModel,
        refreshFavorites: Boolean,
        refreshHome: Boolean,
    ) {
        // The favorites tab is rebuilt on every call and the home tab only when refreshHome is
        // set; a fragment that is not created yet is null and skipped.
        viewPagerAdapter.favoritesFragment?.setupRecycler()
        if (refreshHome) {
            viewPagerAdapter.collectionFragment?.setupRecycler()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Failures in SDK setup or bookmark registration are only printed, so the pager and the
        // rate prompt still get set up.
        try {
            SdkInitializer.getInstance().initialize(this, null, null)
            BookmarkListener.register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadInterstitial()
        // Must be set here, before any tab can raise refreshGridAdapters, or the lateinit access
        // would throw.
        viewPagerAdapter = SectionPagerAdapter(supportFragmentManager)
        val vp: ViewPager = findViewById(viewIds.vp)
        vp.adapter = viewPagerAdapter
        val tabLayout: TabLayout = findViewById(viewIds.tabLayout)
        tabLayout.setupWithViewPager(findViewById(viewIds.vp))
        // When the "book" preference is true, the screen opens on the second tab (index 1) instead
        // of the first.
        if (PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("book", false)
        ) {
            tabLayout.getTabAt(1)?.select()
        }
        // The rate prompt shows on each start until "Rate" stores dontshowagain.
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        if (!pref.getBoolean("dontshowagain", false)) {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_rate)
            dialog.findViewById<View>(R.id.rate).setOnClickListener(RatePromptListener(this, dialog, pref.edit()))
            // "Later" only closes the dialog and stores nothing.
            dialog.findViewById<View>(R.id.later).setOnClickListener(DismissListener(dialog))
            dialog.show()
        }
    }

    /**
     * Search opens SearchActivity, lock opens PasscodeActivity with extra "d" set to "s", and any
     * other item goes to the superclass; true marks the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent: Intent
        when (item.itemId) {
            R.id.search -> {
                intent = Intent(
                    this@MainActivity,
                    SearchActivity::class.java
                )
            }
            R.id.lock -> {
                intent = Intent(this, PasscodeActivity::class.java)
                intent.putExtra("d", "s")
            }
            else -> return super.onOptionsItemSelected(item)
        }
        startActivity(intent)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.downloaded, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * onRestart runs when the activity comes back from being stopped, such as after a launched
     * site closes. The flag is cleared before showing, so one armed tap gives one ad.
     */
    override fun onRestart() {
        super.onRestart()
        if (adPending) {
            adPending = false
            showInterstitial(false)
        }
        Log.v("checkingadcount", "restarted")
    }
}
