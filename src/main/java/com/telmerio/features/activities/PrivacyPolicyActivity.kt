/*
 * Shows the privacy policy web page inside the app. onCreate inflates the layout, binds the views,
 * sets the toolbar title and back button, then initWebView starts the load. A progress indicator
 * is shown before loading and hidden once the WebView reports the page finished. Both the device
 * back key and the toolbar's home button step back through the WebView's history before the
 * activity itself handles back.
 */
package com.telmerio.features.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.telmerio.manager.R

class PrivacyPolicyActivity: BaseActivity() {

        private lateinit var webView: WebView
        private lateinit var networkActiveIndicator: View
        private lateinit var toolbarView: Toolbar


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_help_centre)

            // Views are bound here before initWebView, which uses them right away. Reading a
            // lateinit view before this point throws.
            webView = findViewById(R.id.webView)
            networkActiveIndicator = findViewById(R.id.network_active_indicator)
            toolbarView = findViewById(R.id.toolbar)

            setToolbarAndShowBackButton(toolbarView, true)
            title = getString(R.string.privacy_policy)
            applyFontToToolbarTitle()

            initWebView()
        }

        private fun initWebView() {

            val webSettings = webView.settings
            webSettings.javaScriptEnabled = true

            // Made visible before loadUrl and hidden again in onPageFinished. INVISIBLE keeps the
            // space it takes in the layout.
            networkActiveIndicator.visibility = View.VISIBLE

            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }
            }

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    networkActiveIndicator.visibility = View.INVISIBLE
                }

                // Returns the base result, so links followed from the page open in this WebView
                // rather than in another app.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            webView.loadUrl("https://www.sportsclub.example/privacy-policy")
        }

        /**
         * Only when the WebView has no page to go back to does the press reach the default
         * activity handling.
         */
        override fun onBackPressed() {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                super.onBackPressed()
            }
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            // The up arrow is routed through onBackPressed, so it steps back through web pages the
            // same way the back key does.
            return if (item.itemId == android.R.id.home) {
                onBackPressed()
                true
            } else {
                super.onOptionsItemSelected(item)
            }
        }
    }
