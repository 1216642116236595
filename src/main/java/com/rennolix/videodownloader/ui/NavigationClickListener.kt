/*
 * Handles WebActivity's toolbar buttons by the id it was built with: 0 closes the page, or shows
 * an interstitial when the shared counter is a multiple of 3, and 1 reloads the WebView.
 */
package com.rennolix.videodownloader.ui

import android.view.View
import android.webkit.WebView
import com.rennolix.videodownloader.utils.App
import com.forinsta.multipleinstaaccount.R.id as viewIds

class NavigationClickListener(private val id: Int, private val activity: WebActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                if ((activity.application as App).counter % 3 == 0) {
                    activity.showInterstitial(true)
                } else {
                    // Pauses the WebView before finishing.
                    activity.findViewById<WebView>(viewIds.wv2).onPause()
                    activity.finish()
                }
                (activity.application as App).counter++
            }
            1 -> activity.findViewById<WebView>(viewIds.wv2).reload()
            else -> throw NullPointerException()
        }
    }
}
