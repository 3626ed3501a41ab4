/*
 * Shows a web page in a WebView under a toolbar, taking the page address and title from the intent
 * extras "url" and "title" that the companion's startActivity writes. onCreate styles the status
 * bar first. It then reads both extras into fields, binds the toolbar title and its
 * close-on-click, configures the WebView and finally loads the address if one was passed.
 */
package com.dorvaria.quan.videowzproject.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.base.ActivityBase
import com.dorvaria.quan.videowzproject.utils.UtilDisplay
import com.dorvaria.quan.videowzproject.view.CustomToolBar

class ActivityWeb :
    ActivityBase(R.layout.activity_web) {

    companion object {

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK so a non-Activity context can launch this screen, and
         * swallows any exception from startActivity so the caller never sees a failure.
         */
        fun startActivity(context: Context, url: String, title: String) {
            try {
                context.startActivity(
                    Intent(context, ActivityWeb::class.java)
                        .putExtra("url", url)
                        .putExtra("title", title).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Either field stays null when the matching extra is absent.
     */
    var mUrl: String? = null
    var mTitle: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UtilDisplay.setAndroidNativeLightStatusBar(this, true)
        setStatusBarColor(Color.parseColor("#FFF6F6F6"))

        mTitle = intent?.getStringExtra("title")
        mUrl = intent?.getStringExtra("url")

        // Without a title extra the toolbar shows a fixed default title.
        findViewById<CustomToolBar>(R.id.about_us_title).setCustomBarTitle(
            mTitle ?: "关于我们"
        )
        // A tap anywhere on the toolbar closes the page.
        findViewById<CustomToolBar>(R.id.about_us_title).setOnClickListener {
            finish()
        }

        findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webview).run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // LOAD_NO_CACHE makes every load go to the network instead of the WebView cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW // HTTPS页面不加载HTTP资源.
            // With no url extra nothing is loaded and the WebView stays blank.
            mUrl?.let { loadUrl(it) }

            // Returning true consumes long presses, so the WebView's own long-press handling, such
            // as text selection, never starts.
            setOnLongClickListener {
                true
            }
        }
    }
}
