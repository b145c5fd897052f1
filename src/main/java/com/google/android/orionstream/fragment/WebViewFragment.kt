/*
 * Shows a web page under a title bar. onViewReady creates a WebView in code, adds it to the
 * layout's frame, enables JavaScript, DOM storage, geolocation and databases with caching off, and
 * loads the configured URL. The inner WebClient keeps every navigation in the same view and
 * cancels loads on certificate errors, while ChromeClient feeds load progress to the progress bar.
 * The back arrow leaves the screen, index 4 from onIndexChanged steps back in page history, and
 * onDestroy destroys the WebView.
 */
package com.google.android.orionstream.fragment

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.application.MainApplication
import ui.setDebouncedClick
import app.ui.binding.WebviewLayoutBinding
import java.io.File

class WebViewFragment(val title: String) : MyBaseFragment<WebviewLayoutBinding>(WebviewLayoutInflater) {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Set only in onViewReady; onIndexChanged, logCurrentPageTitle and onDestroy assume it has
     * already been assigned.
     */
    lateinit var mWebView: WebView
    /**
     * getProperty returns the fallback address given here when the property is unset.
     */
    val url: String? = System.getProperty("orionstream.privacy.url", "https://app.example/privacy/")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(true)
    }

    override fun onBeforeViewCreated() {
    }

    override fun onViewReady(view: View) {
        binding.titleBar.headTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.titleBar.headTitle.text = title
        // Built from the application context held by MainApplication, not from the hosting
        // activity.
        mWebView = WebView(MainApplication.contextHolder.getContext())
        binding.frameHolder.addView(mWebView)
        val settings: WebSettings = mWebView.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.setDomStorageEnabled(true)
        settings.setGeolocationEnabled(true)
        val appCacheDir = File(Environment.getExternalStorageDirectory(), "smallDragon")
        settings.setDatabaseEnabled(true)
        mWebView.setWebViewClient(WebClient())
        mWebView.setWebChromeClient(ChromeClient())
        mWebView.loadUrl(url ?: "")
        binding.titleBar.iconLeft.setDebouncedClick {
            requestBack()
        }
    }

    override fun onLazyLoad() {
    }

    override fun loadData() {
    }

    override fun onIndexChanged(i: Int) {
        when (i) {
            // Only index 4 is handled, and with no history to go back to, nothing happens.
            4 -> if (mWebView.canGoBack()) {
                mWebView.goBack()
                logCurrentPageTitle()
            }
        }
    }
    fun logCurrentPageTitle(){
        val history = mWebView.copyBackForwardList()
        val currentItem = history.currentItem
        val title = currentItem?.title
    }

    // 自定义 WebChromeClient 实现类
    inner class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(webView: WebView, i: Int) {
            super.onProgressChanged(webView, i)
            if (binding.progressBar != null) {
                binding.progressBar!!.progress = i
            }
            // The bar stays visible while progress is below 100 (for example, 40 shows it at 40)
            // and hides at exactly 100.
            if (binding.progressBar != null && i != 100) {
                if (binding.progressBar != null) {
                    binding.progressBar!!.visibility = View.VISIBLE
                }
            } else {
                if (binding.progressBar != null) {
                    binding.progressBar!!.visibility = View.GONE
                }
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            logCurrentPageTitle()
        }

    }

    // 自定义 WebViewClient 实现类
    inner class WebClient : WebViewClient() {
        /**
         * Returning true tells the WebView the app handled the navigation. Loading the URL here
         * keeps links in this view, and an empty URL is dropped without loading anything.
         */
        override fun shouldOverrideUrlLoading(view: WebView, mUrl: String): Boolean {
            if (!TextUtils.isEmpty(mUrl)) {
                view.loadUrl(mUrl)
            }
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            // 网络错误（API 23 以下）不做处理
        }

        @TargetApi(23)
        override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
            // API 23 及以上：转交给旧版 onReceivedError
            val errorCode = rerr.errorCode
            val description = rerr.description.toString()
            val failingUrl = req.url.toString()
            // The older overload is empty, so errors on every API level end with no action.
            onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // SSL 证书错误时取消加载
            handler.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView was added in code, so the fragment releases it itself after the base
        // teardown.
        mWebView.destroy()
    }
}
