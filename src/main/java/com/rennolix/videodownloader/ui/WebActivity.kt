/*
 * A full-screen browser for the URL passed in the "url" extra, with JavaScript enabled. A progress
 * bar is shown while a page loads, and downloads are handed to an external ACTION_VIEW intent.
 * Leaving the screen shares the application counter with MainActivity and NavigationClickListener.
 * Back and close show an interstitial when the counter is a multiple of 3, otherwise they finish,
 * and they increment the counter either way. onCreate loads the ad only under that same condition,
 * so it is ready for the exit that needs it. onPause and onResume pause and resume the WebView
 * together with the activity.
 */
package com.rennolix.videodownloader.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import app.ui.AdActivity
import com.rennolix.videodownloader.utils.App
import com.fbinsta.allsocial.socialnetwork.R
import com.forinsta.multipleinstaaccount.R.id as viewIds

class WebActivity : AdActivity() {
    /**
     * Back first walks the page history. Only when there is none does it exit. For example,
     * counter 3 shows the ad and becomes 4, and the next exit at 4 just finishes.
     */
    override fun onBackPressed() {
        val wv = findViewById<WebView>(viewIds.wv2)
        if (wv.canGoBack()) {
            wv.goBack()
        } else {
            Log.v("checkingadcount", "" + (this.application as App).counter)
            if ((this.application as App).counter % 3 == 0) {
                showInterstitial(true)
            } else {
                finish()
            }
            (this.application as App).counter++
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        // The ad is loaded only when this visit's exit will show one.
        if ((this.application as App).counter % 3 == 0) {
            loadInterstitial()
        }
        val url = intent?.extras?.getString("url")
        val wv = findViewById<WebView>(viewIds.wv2)
        wv.settings.javaScriptEnabled = true
        wv.loadUrl(url)
        wv.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The bar is looked up on each callback: shown when a page starts and hidden when
                // it finishes, so it follows every navigation inside the page.
                val pb = findViewById<ProgressBar>(viewIds.progress)
                pb.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                val pb1 = findViewById<ProgressBar>(viewIds.progress)
                pb1.visibility = View.VISIBLE
            }
        }
        // Each download, the first included, is opened externally
        wv.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            startActivity(intent)
        }
        findViewById<ImageView>(viewIds.close).setOnClickListener(NavigationClickListener(0, this))
        findViewById<ImageView>(viewIds.refresh).setOnClickListener(NavigationClickListener(1, this))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // For request code 101, an empty result, as from a cancelled request, counts as a
            // denial just like a refusal, and both show the toast.
            101 -> if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "We need storage permission to be able to download file.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops loading first, then pauses the WebView's extra processing while the activity is
        // not in front.
        findViewById<WebView>(viewIds.wv2).stopLoading()
        findViewById<WebView>(viewIds.wv2).onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the WebView that onPause paused.
        findViewById<WebView>(viewIds.wv2).onResume()
    }
}
