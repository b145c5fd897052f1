/*
 * Shows one title from the watch history in a web player page, together with its details, reviews
 * and a rating form. onViewReady sets up the ad-blocking WebView, loads the URL for the current
 * play line and keeps the player hidden behind a loading view. The player is shown only when a
 * MovieInfo event arrives, posted either by the page's script through JsBridge or by
 * onPageFinished. Errors and navigation are filtered against the stream whitelist, and fullscreen
 * video is handed to another activity through FullscreenVideoHolder. The line picker dialog lets
 * the user choose another line, and onDestroyView logs how long the page stayed open before it
 * tears the WebView down.
 */
package com.google.android.orionstream.fragment.stream

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.FullscreenVideoHolder
import com.google.android.orionstream.activity.WebStreamActivity
import com.google.android.orionstream.ad.api.ActionRunnerAlt
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.adapter.KotlinAdapter
import com.google.android.orionstream.adapter.ReviewAdapter
import com.google.android.orionstream.adapter.SpacingItemDecoration
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.Line
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.Genre
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.http.MovieHttpService
import com.google.lib_common.ext.DebouncedClickListener
import com.evlavio.safe.orion.stream.activity.MainActivity
import ui.hide
import ui.show
import ui.setDebouncedClick
import app.ui.binding.FragmentMoviePlayBinding
import app.storage.MmkvHelper
import app.analytics.AnalyticsHub
import app.analytics.EmptyStubD as CustomViewHiddenEvent
import app.analytics.MovieInfo
import coroutine.CoroutineLauncher
import dialog.LineDialogBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.android.orionstream.adapter.KotlinAdapter as Adapter
import app.ads2.AdUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.adblockplus.libadblockplus.android.settings.AdblockHelper
import org.adblockplus.libadblockplus.android.settings.AdblockSettingsStorage

/**
 * The history entry is read for its title, year, rate and dbId. It is also changed: its type is
 * set to 1.
 */
class MoviePlayWebFragment(val history: WatchHistory) :
    MyBaseFragment<FragmentMoviePlayBinding>(FragmentMoviePlayBinding::inflate) {
    /**
     * Taken when the fragment object is built, not when the view appears, so the watch time logged
     * in onDestroyView also includes view creation.
     */
    val startTime = System.currentTimeMillis()

    /**
     * Falls back to 1 when nothing is stored under "play:line:id".
     */
    var playLineId = MmkvHelper.getInt("play:line:id", 1)
    override fun onViewReady(view: View) {
        // onCreate already registers this fragment, and EventBus throws on a second registration.
        // The check also re-registers a recreated view after onDestroyView has unregistered.
        if (!EventBus.getDefault().isRegistered(this@MoviePlayWebFragment)) {
            EventBus.getDefault().register(this@MoviePlayWebFragment)
        }
        AnalyticsHub.logEventAll("app_player_show")
        AnalyticsHub.logEventAll("app_movie_player_show")

        binding!!.back.setDebouncedClick {
            UserRole.addUserActivity()
            AnalyticsHub.logEventWithValue("f_button_back", "playerPage")
            val activity = context as MainActivity
            // The same back action runs either right away or after the interstitial, so leaving
            // the page works the same whichever branch is taken.
            val backAction = PlayerBackAction(this)
            // Users flagged by the trigger see an interstitial before leaving the page
            if (UserRole.isCPCUserTrigger()) {
                AnalyticsHub.logEventWithValue("inter_back", "playerPage")
                InterstitialAdHelper.showInterstitialWithLoadingTimeout(
                    activity,
                    "ad_inter_back&" + "playerPage",
                    ActionRunnerAlt(backAction)
                )
            } else {
                backAction.invoke()
            }
        }
        val settings = binding!!.movieWeb.settings
        // Script must run both for the player page and for the movieLoadCompleted bridge to be
        // called.
        settings.javaScriptEnabled = true
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        // Loads the stored ad-block settings, or the defaults when none are saved, then turns
        // blocking on and saves them. This runs in a coroutine while the view setup below goes on.
        CoroutineLauncher.launch {
            val storage = AdblockHelper.get().getStorage()
            var settings = storage.load()
            if (settings == null) {
                settings = AdblockSettingsStorage.getDefaultSettings(context)
            }
            settings.setAdblockEnabled(true)
            storage.save(settings)
        }
        val siteKeysConfiguration = AdblockHelper.get().getSiteKeysConfiguration()
        // The site keys and the provider come from the shared AdblockHelper, so this WebView
        // filters with the same engine and settings as the rest of the app.
        binding!!.movieWeb.setSiteKeysConfiguration(siteKeysConfiguration)
        val provider = AdblockHelper.get().getProvider()
        binding!!.movieWeb.setProvider(provider)
        // Stays invisible until onMessage receives a MovieInfo, so the user sees the loading view
        // rather than a half-drawn page.
        binding!!.movieWeb.setVisibility(View.INVISIBLE)
        binding!!.movieWeb.setWebViewClient(WebViewClientImpl())
        binding!!.movieWeb.setWebChromeClient(WebChromeClientImpl())
        loadMovieUrl()
        // Page script reaches the bridge as the object movieLoadCompleted and calls its
        // onComplete.
        binding!!.movieWeb.addJavascriptInterface(JsBridge(), "movieLoadCompleted")
        binding!!.streamName.setEllipsize(TextUtils.TruncateAt.MARQUEE)
        binding!!.streamName.setText(history.title)
        binding!!.streamYear.setText(history.year ?: "")
        // Keeps at most three characters: "7.85" becomes "7.8", while "7" or "7.5" stay as they
        // are, and a null rate shows as empty.
        binding!!.rate.setText((history.rate ?: "").let { if (it.length > 2) it.substring(0, 3) else it })
        history.type = 1
        // The retry button clears the WebView and reloads the last movieUrl without asking
        // AwsConfig for a new one.
        binding!!.statusButton.setDebouncedClick {
            hide(binding!!.layoutError)
            show(binding!!.loading)
            show(binding!!.scrollView)
            resetWebView()
            binding!!.movieWeb.loadUrl(movieUrl ?: "")
        }
        binding!!.errorLine.setOnClickListener(DebouncedClickListener(binding!!.errorLine) { showLineSelector(this) })
        binding!!.lines.setOnClickListener(DebouncedClickListener(binding!!.lines) { showLineSelector(this) })
        if (UserRole.isCPCUser()) {
            // Runs PlayWebTimerTask at once and then every nativeRefreshTs milliseconds, only for
            // CPC users. onDestroyView cancels it.
            timer.schedule(PlayWebTimerTask(this), 0, AwsConfig.setting.nativeRefreshTs)
        }
        history.type = 1
        com.bumptech.glide.manager.OooOO0O_2.OooO00o(history)

        val mAdapter = ReviewAdapter(ArrayList())
        binding!!.recyclerView.setAdapter(mAdapter)
        val layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.setLayoutManager(layoutManager)

        // The empty view shows the not-found text with the title filled into the string's format
        // placeholder.
        val notDataView: View = LayoutInflater.from(context).inflate(
            R.layout.view_mine_list_empty, null, false
        )
        val tvEmpty = notDataView.findViewById<TextView>(R.id.tv_empty)
        if (tvEmpty != null) {
            tvEmpty.setText(
                String.format(
                    getString(R.string.str_review_not_found),
                    history.title
                )
            )
        }
        mAdapter.setEmptyView(notDataView)
        mAdapter.setNewData(ArrayList())
        val genres: ArrayList<Genre> = MovieHttpService.tvGenres

        // dbId is converted to Int for the request, and ReviewsListAction is given the adapter to
        // fill once the reviews arrive.
        MovieHttpService.fetchReviews(false,
            history.dbId.toInt(),
            ReviewsListAction(this, mAdapter))
        val parent_rate = getViewById<View>(R.id.parent_rate) as LinearLayout?
        if (MmkvHelper.getBoolean("has:rated")) {
            if (parent_rate != null) {
                hide(parent_rate)
            }
        } else {
            val rateBar = getViewById<View>(R.id.my_rating_bar) as RatingBar?
            if (rateBar != null) {
                // ratio holds whichever value the bar reports last, and stays 0 if the user never
                // moves it.
                rateBar.onRatingBarChangeListener =
                    RatingBar.OnRatingBarChangeListener { ratingBar, v, b ->
                        ratio = v
                    }
            }
            val btnRate = getViewById<View>(R.id.submit_rate) as TextView?
            if (btnRate != null) {
                btnRate.setOnClickListener(RateClickListener(this, parent_rate))
            }
        }
        binding!!.lines.setOnClickListener(DebouncedClickListener(binding!!.lines) { showLineSelector(this) })
    }

    override fun loadData() {
    }

    override fun onIndexChanged(index: Int) {
    }

    /**
     * Loading about:blank first takes the player page off the screen before the cache, form data
     * and history are cleared.
     */
    fun resetWebView() {
        binding!!.movieWeb.loadUrl("about:blank")
        binding!!.movieWeb.clearCache(true)
        binding!!.movieWeb.clearFormData()
        binding!!.movieWeb.clearHistory()
        binding!!.movieWeb.clearView()
        binding!!.movieWeb.stopLoading()
    }

    /**
     * The line label and the URL are rebuilt on each call, so after a new line is chosen this
     * reflects it. The URL is built from dbId alone.
     */
    fun loadMovieUrl() {
        show(binding!!.loading)
        hide(binding!!.layoutError)
        val line = AwsConfig.getPlayLine()
        binding!!.lines.setText(getString(R.string.str_line) + " " + line.id)
        movieUrl = AwsConfig.toMovieUrl(history.dbId)
        binding!!.movieWeb.loadUrl(movieUrl ?: "")
    }

    /**
     * Only the two custom-view overrides add behaviour; the other overrides just call the base
     * class.
     */
    inner class WebChromeClientImpl : WebChromeClient() {
        override fun onProgressChanged(webView: WebView, i: Int) {
            super.onProgressChanged(webView, i)
        }

        override fun onReceivedTitle(webView: WebView, s: String) {
            super.onReceivedTitle(webView, s)
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            super.onShowCustomView(view, callback)

            // The view and callback are kept in FullscreenVideoHolder so that WebStreamActivity,
            // started with request code 100, can show the video and later hide it.
            FullscreenVideoHolder.customView = view
            FullscreenVideoHolder.customViewCallback = callback
            val intent =
                Intent(this@MoviePlayWebFragment.context, WebStreamActivity::class.java)
            (this@MoviePlayWebFragment.context as MainActivity).startActivityForResult(
                intent,
                100
            )
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            // The event is posted before the check below, so listeners hear about every hide, even
            // when no fullscreen view was stored.
            EventBus.getDefault().post(CustomViewHiddenEvent())
            if (FullscreenVideoHolder.customView == null) {                    // not fullscreen
                return
            }

            // Hide the custom view.
            FullscreenVideoHolder.customView = null

            // Notify the callback that the custom view is hidden.
            FullscreenVideoHolder.customViewCallback?.onCustomViewHidden()
        }
    }

    inner class WebViewClientImpl : WebViewClient() {
        override fun onPageStarted(view: WebView, s: String, bitmap: Bitmap?) {
            super.onPageStarted(view, s, bitmap)
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView,
            req: WebResourceRequest,
            rerr: WebResourceError
        ) {
            // Newer API levels deliver a request and error object. Both are unpacked here so both
            // overloads share the whitelist check below.
            onReceivedError(
                view,
                rerr.getErrorCode(),
                rerr.description.toString(),
                req.url.toString()
            )
        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            // The error view is shown only when the failing URL contains a whitelisted fragment.
            // Failures of any other resource on the page are ignored.
            val any =
                AwsConfig.getAwsModel().streamInfo.whiteList.any { x -> failingUrl.contains(x) }
            if (!any) {
                return
            }
            show(binding!!.layoutError)
        }

        override fun shouldOverrideUrlLoading(view: WebView, mUrl: String): Boolean {
            // Always returns true, so the WebView never navigates by itself. Non-whitelisted
            // targets are dropped, and whitelisted ones are loaded explicitly into the same view.
            val any =
                AwsConfig.getAwsModel().streamInfo.whiteList.any { x -> mUrl.contains(x) }
            if (!any) {
                return true
            }
            view.loadUrl(mUrl)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // An empty MovieInfo reveals the player even when the page never calls the bridge,
            // because onMessage ignores the event's fields.
            EventBus.getDefault().post(MovieInfo("", "", "", "", "", ""))
        }

        override fun onLoadResource(view: WebView, s: String) {
            super.onLoadResource(view, s)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens here, once per fragment instance, and is undone in onDestroyView.
        this.setPopOnBack(true)
        EventBus.getDefault().register(this@MoviePlayWebFragment)
    }

    override fun onDestroyView() {
        try {
            // Example: 12345 ms becomes 12.345 s and is formatted as "12.3". The separator is
            // forced to '.', whatever the locale.
            val duration =
                System.currentTimeMillis() - startTime
            val format = DecimalFormat("0.0")
            format.decimalFormatSymbols =
                DecimalFormatSymbols(Locale.CHINA).apply { decimalSeparator = '.' }
            val st = format.format(duration / 1000.0)
            val params: MutableMap<String, String> = HashMap()
            params["p1"] = history.title ?: ""
            params["duration"] = st
            AnalyticsHub.logEventWithParams("app_player_time", params)
            // The teardown sits inside the try, so a failure in logging or cleanup still reaches
            // super.onDestroyView.
            EventBus.getDefault().unregister(this@MoviePlayWebFragment)
            resetWebView()
            timer.cancel()
            binding!!.movieWeb.removeAllViews()
            binding!!.movieWeb.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    @Subscribe
    fun onMessage(event: MovieInfo) {
        // The bridge call and the page-finished hook both lead here. runIfAlive skips the update
        // once the fragment is gone, and the catch swallows any view error.
        AdUtils.runIfAlive(this@MoviePlayWebFragment) {
            try {
                binding!!.movieWeb.setVisibility(View.VISIBLE)
                hide(binding!!.loading)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Called from the page's script once the movie details are loaded
    class JsBridge {
        @JavascriptInterface
        fun onComplete(overview: String, genres: String, cast: String, production: String, country: String, duration: String) {
            // The six strings are passed on in the order the page supplies them, and no field is
            // checked.
            EventBus.getDefault().post(MovieInfo(overview, genres, cast, production, country, duration))
        }
    }

    companion object {
        const val DEFAULT_ID: Int = 0

        @JvmStatic
        fun showLineSelector(fragment: MoviePlayWebFragment) {
            val context = fragment.requireContext()
            val pDialog = LineDialogBuilder.create(
                R.layout.dialog_sort, context as MainActivity
            )


            pDialog.setup()
            // setup is called before the window is touched here, and getWindow is asserted
            // non-null.
            pDialog.getWindow()!!.setGravity(Gravity.BOTTOM)

            val width = pDialog.hostActivity.getResources().displayMetrics.widthPixels
            pDialog.width = (width * 1)

            val contentView = pDialog.contentView
            val layoutParams = contentView.layoutParams
            // The content view takes the dialog's width, which is the screen width, and the
            // dialog's own height.
            layoutParams.width = pDialog.width
            layoutParams.height = pDialog.height
            contentView.layoutParams = layoutParams
            val textView = pDialog.findViewById<TextView>(com.youth.banner.R.id.title)
            if (textView != null) {
                textView.setText(R.string.str_select_line)
            }

            val recyclerView = pDialog.findViewById<RecyclerView>(R.id.recyclerView)
            val holder: KotlinAdapter.AdapterHolder<Line> = KotlinAdapter.AdapterHolder<Line>(R.layout.item_sort_item)
            val adapter: Adapter<Line> = holder.adapter
            adapter.onBindCallback = LineItemBinder(fragment)
            adapter.onBindAltCallback = LineSelectAction(fragment, pDialog)

            val layoutManager = LinearLayoutManager(fragment.getContext())
            // Six is given to dpToPx and the result is used as the spacing between rows.
            recyclerView?.addItemDecoration(SpacingItemDecoration(kotlin.jvm.internal.o00000_2.dpToPx(6)))
            layoutManager.setOrientation(RecyclerView.VERTICAL)
            recyclerView?.setLayoutManager(layoutManager)
            recyclerView?.setAdapter(adapter)
            // A mutable copy of the configured lines is handed to the adapter, so the adapter's
            // list is a separate list from the config's.
            adapter.setNewData(AwsConfig.getAwsModel().streamInfo.lines.toMutableList())
            pDialog.setCanceledOnTouchOutside(true)
            pDialog.setCancelable(true)
            pDialog.show()
        }

    }

    /**
     * Written only by the rating bar listener in onViewReady.
     */
    var ratio = 0f
    /**
     * Empty until loadMovieUrl sets it. The retry button reloads this value, with an empty string
     * used if it is null.
     */
    var movieUrl: String? = ""
}
