package com.google.android.orionstream.fragment.stream

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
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
import app.analytics.AnalyticsHub
import app.analytics.EmptyStubD
import app.analytics.MovieInfo
import app.storage.MmkvHelper
import app.ui.ViewUtils
import app.ui.binding.TvPlayBinding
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
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.http.MovieHttpService
import com.google.lib_common.ext.DebounceClickListener
import com.noober.background.view.BLTextView
import com.evlavio.safe.orion.stream.activity.MainActivity
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import coroutine.CoroutineLauncher
import dialog.LineDialogBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.adblockplus.libadblockplus.android.settings.AdblockHelper
import org.adblockplus.libadblockplus.android.settings.AdblockSettingsStorage
import org.adblockplus.libadblockplus.sitekey.SiteKeysConfiguration
import app.ads2.AdUtils

class TvPlayFragment(val watchHistory: WatchHistory) : MyBaseFragment<TvPlayBinding>(
    TvPlayFragmentBindingInflater
) {

    val startTime = System.currentTimeMillis()

    var ratio = 0f

    var lineId: Int = MmkvHelper.getInt("play:line:id", 1);

    var playUrl = "";

    companion object {
        const val DEFAULT_VALUE = 0

        private fun showLineDialog(fragment: TvPlayFragment) {
            val activity = fragment.requireContext() as MainActivity;
            val builder = LineDialogBuilder.create(R.layout.dialog_sort, activity)
            builder.prepare();
            builder.window!!.setGravity(Gravity.BOTTOM);
            builder.width = (builder.hostContext.resources.displayMetrics.widthPixels * 1.0).toInt();
            val lp = builder.contentView.layoutParams;
            lp.width = builder.width
            lp.height = builder.height;
            builder.contentView.layoutParams = lp;
            val title = builder.findViewById<TextView>(com.youth.banner.R.id.title)
            if (title != null) {
                title.setText(R.string.str_select_line);
            }

            val recyclerView = builder.findViewById<RecyclerView>(R.id.recyclerView)

            val adapterBuilder = KotlinAdapter.AdapterHolder<Line>(
                R.layout.item_sort_item
            )
            adapterBuilder.adapter.onBindCallback = LineSelectionBinder(fragment)
            adapterBuilder.adapter.onBindAltCallback = TvLineSelectHandler(fragment, builder)
            val adapter = adapterBuilder.adapter
            val manager = LinearLayoutManager(fragment.context)
            recyclerView?.addItemDecoration(SpacingItemDecoration(kotlin.jvm.internal.o00000_2.dpToPx(6)));
            manager.orientation = LinearLayoutManager.VERTICAL;
            recyclerView?.layoutManager = manager
            recyclerView?.adapter = adapter

            adapter.setNewData(AwsConfig.awsModel.streamInfo.lines.toMutableList())
            builder.setCanceledOnTouchOutside(true)
            builder.setCancelable(true)

            builder.show()

        }
    }



    override fun onViewReady(view:View) {
        AnalyticsHub.logEventAll("app_player_show")
        AnalyticsHub.logEventAll("app_tv_player_show")

        ViewUtils.setDebouncedClick(binding.backButton) { _: View ->
            UserRole.addUserActivity();
            AnalyticsHub.logEventWithValue("f_button_back", "playerPage")
            val activity = context as MainActivity;
            val f = TvPlayAction(this)
            if (UserRole.isCPCUserTrigger) {
                AnalyticsHub.logEventWithValue("inter_back", "playerPage")
                InterstitialAdHelper.showInterstitialWithLoadingTimeout(activity, "ad_inter_back&" + "playerPage", ActionRunnerAlt(f));
            } else {
                f();
            }
        }
        var settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.databaseEnabled = true

        val settingsStorage: AdblockSettingsStorage = AdblockHelper.get().getStorage()
        var settingss = settingsStorage.load()
        if (settingss == null) {
            settingss = AdblockSettingsStorage.getDefaultSettings(context)
        }
        settingss.setAdblockEnabled(true)
        settingsStorage.save(settingss)
        val configuration: SiteKeysConfiguration? =
            AdblockHelper.get().getSiteKeysConfiguration()
        binding.webView.setSiteKeysConfiguration(configuration)
        binding.webView.setProvider(AdblockHelper.get().getProvider())

        binding.webView.visibility = View.INVISIBLE;
        binding.webView.webViewClient = PlayerWebViewClient();
        binding.webView.webChromeClient = PlayerWebChromeClient();
        binding.webView.addJavascriptInterface(MovieLoadedBridge(), "movieLoadCompleted")
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // 获取数据
        val data = watchHistory
        binding.streamYear.text = data.year ?: "";
        if (UserRole.isCPCUser!!) {
            timer.schedule(TvPlayTimerTask(this), 0, AwsConfig.setting.nativeRefreshTs)
        }
        loadEpisode(data.episode);
        com.bumptech.glide.manager.OooOO0O_2.OooO00o(data)

        // 评论区
        val reviewAdapter = ReviewAdapter(ArrayList())
        binding.recyclerView.adapter = reviewAdapter
        val linearLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = linearLayoutManager
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.view_mine_list_empty, null, false)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        if (tvEmpty != null) {
            tvEmpty.text = String.format(getString(R.string.str_review_not_found), data.title)
        }
        reviewAdapter.addHeaderView(emptyView)
        // 刷新列表
        reviewAdapter.setNewData(ArrayList())
        val genres = MovieHttpService.tvGenres
        MovieHttpService.fetchReviews(
            true,
            data.seriesId,
            ReviewListUpdater(this, reviewAdapter)
        )

        // 评论
        val boolean = MmkvHelper.getBoolean("has:rated");
        var layout = getViewById<LinearLayout>(R.id.parent_rate)
        if (boolean) {
            layout?.let { ViewUtils.hide(it) }
        } else {
            var bar = getViewById<RatingBar>(R.id.rating_bar)
            if (bar != null) {
                bar.onRatingBarChangeListener = RatingChangeListener2(this)
            }
            val bar2 = getViewById<TextView>(R.id.submit_rate)
            bar2?.setOnClickListener(RateClickListener2(this, layout))
        }
        ViewUtils.setDebouncedClick(binding.statusButton) { _: View ->
            ViewUtils.hide(binding.errorLayout)
            ViewUtils.show(binding.loadingLayout)
            ViewUtils.show(binding.scrollView)
            var DEFAULT_VALUE = TvPlayFragment.DEFAULT_VALUE
            resetWebView()
            binding.webView.loadUrl(playUrl)
        }

        binding.lines.setOnClickListener(DebounceClickListener(binding.lines) {
            showLineDialog(
                this
            )
        });

        binding.errorLine.setOnClickListener(DebounceClickListener(binding.errorLine) {
            showLineDialog(
                this
            )
        });
    }

    override fun loadData() {

    }

    override fun onIndexChanged(position: Int) {

    }

    fun resetWebView() {
        binding.webView.loadUrl("about:blank");
        binding.webView.clearCache(true);
        binding.webView.clearFormData();
        binding.webView.clearHistory();
        binding.webView.clearView();
        binding.webView.stopLoading();
    }

    fun loadEpisode(e: Int) {
        var data = watchHistory
        try {
            if (!isAdded) return
            ViewUtils.show(binding.loadingLayout);
            ViewUtils.hide(binding.errorLayout);
            resetWebView();
            val playLine = AwsConfig.playLine;
            binding.lines.text = this.getString(R.string.str_line) + " " + playLine.id;
            playUrl = AwsConfig.toTvUrl(data.dbId!!, data.seasonNumber, e);
            binding.webView.loadUrl(playUrl);
            binding.seriesTitle.text = data.title;
            binding.seasonEpisode.text = "S" + data.seasonNumber + ":E" + e
        } catch (ignored: java.lang.Exception) {
            ignored.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(true);
        //eventBus
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        var data = watchHistory;
        try {
            val currentTime = System.currentTimeMillis() - startTime
            val decimalFormat = DecimalFormat("0.0")
            val symbols = DecimalFormatSymbols(Locale.CHINA)
            symbols.decimalSeparator = '.'
            decimalFormat.decimalFormatSymbols = symbols
            val duration = decimalFormat.format(currentTime / 1000.0)
            val paramsMap = HashMap<String, String>()
            paramsMap["p1"] = data.seriesName ?: ""
            paramsMap["season"] = data.seasonName ?: ""
            paramsMap["episode"] = data.episode.toString()
            paramsMap["duration"] = duration
            AnalyticsHub.logEventWithParams("app_player_time", paramsMap)
            resetWebView();
            binding.webView.removeAllViews();
            binding.webView.destroy();
            timer.cancel()
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }


    @Subscribe
    fun onMessage(event: MovieInfo) {
        AdUtils.runAfterAd(this) {
            binding.webView.visibility = View.VISIBLE
            ViewUtils.hide(binding.loadingLayout)

            CoroutineLauncher.launch(TvPlayTouchSimulator(this, null));
        }
    }

    class MovieLoadedBridge {
        @JavascriptInterface
        fun onComplete(
            overview: String,
            genres: String,
            cast: String,
            production: String,
            country: String,
            duration: String
        ) {
            EventBus.getDefault().post(
                MovieInfo(
                    overview,
                    genres,
                    cast,
                    production,
                    country,
                    duration
                )
            )
        }
    }

    
    inner class PlayerWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            EventBus.getDefault().post(MovieInfo("", "", "", "", "", ""))
            // 执行javascript脚本
            view.loadUrl("javascript:var hideDom = function () {  var r = \$.Deferred();  try{document.getElementsByClassName('fas fa-play')[0].click();}catch(e){}  try{document.getElementsByClassName('fas fa-play')[0].click();}catch(e){}  setTimeout(function () {r.resolve(); }, 10);  return r;};var notifyUI = function () { var values = document.getElementsByClassName('value');};hideDom().done(notifyUI);");
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            super.onPageStarted(view, url, bitmap)
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            val whiteList = AwsConfig.awsModel.streamInfo.whiteList;
            val _find = whiteList.find { failingUrl.contains(it, false) } != null;
            val _finds = failingUrl.contains(
                AwsConfig.toTvUrl(
                    watchHistory.dbId!!,
                    watchHistory.seasonNumber,
                    watchHistory.episode
                ), false
            ) || _find
            if (_finds) {
                ViewUtils.show(binding.errorLayout)
            }
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancels the request and reports it like other load errors
            handler.cancel()
            onReceivedError(view, ERROR_FAILED_SSL_HANDSHAKE, error.toString(), error.url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, mUrl: String): Boolean {
            val whiteList = AwsConfig.awsModel.streamInfo.whiteList;
            val _find = whiteList.find { mUrl.contains(it, false) } != null;
            if (_find) {
                view.loadUrl(mUrl);
            }
            return true
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView, req: WebResourceRequest, rerr: WebResourceError
        ) {

            // Redirect to the deprecated method
            onReceivedError(
                view,
                rerr.errorCode,
                rerr.description.toString(),
                req.url.toString()
            )
        }
    }
    
    inner class PlayerWebChromeClient : WebChromeClient() {
        override fun onHideCustomView() {
            super.onHideCustomView()
            EventBus.getDefault().post(EmptyStubD())
            if (FullscreenVideoHolder.customView == null) {
                return
            }
            FullscreenVideoHolder.customView = null
            FullscreenVideoHolder.customViewCallback?.onCustomViewHidden()
        }

        override fun onShowCustomView(
            view: View?,
            callback: CustomViewCallback
        ) {
            super.onShowCustomView(view, callback)
            FullscreenVideoHolder.customView = view
            FullscreenVideoHolder.customViewCallback = callback
            val intent = Intent(context, WebStreamActivity::class.java)
            intent.putExtra("movie", true)
            val activity = context as MainActivity
            activity.startActivityForResult(intent, 100)
        }
    }

}
