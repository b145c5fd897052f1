/*
 * Builds a movie detail screen from a WatchHistory item. onViewReady fills the header straight
 * from the item and sets up the cast and related-titles grids, sized by MainApplication.appMode.
 * It then starts fetches for credits, details, images and similar titles, handing each result to a
 * callback object built around this fragment or an adapter. A timer that refreshes a native ad and
 * the EventBus registration both start in onViewReady and are released in onDestroyView. The play,
 * watchlist and share buttons log analytics, and each watchlist toggle redraws its button through
 * updateWatchlistButton.
 */
package com.google.android.orionstream.fragment.stream

import app.analytics.AnalyticsHub
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.OooO00o_2
import androidx.recyclerview.widget.GridLayoutManager
import app.application.MainApplication
import com.applovin.impl.mediation.debugger.ui.testmode.OooO0O0_2
import com.bumptech.glide.manager.OooOO0O_2
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.adapter.CastListAdapter
import com.google.android.orionstream.adapter.GridSpacingItemDecoration
import com.google.android.orionstream.adapter.MovieListAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.Genre
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.http.MovieHttpService
import com.google.android.orionstream.http.TmdbUrls
import com.google.lib_common.ext.ViewClickListener
import com.noober.background.drawable.DrawableCreator
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.youth.banner.indicator.CircleIndicator
import app.ui.binding.FragmentStreamDetailsBinding
import event.DetailMessageEvent
import event.DetailReplyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.internal.OooOOOO_2
import kotlin.jvm.internal.o00000_2
import app.share.ShareHelper
import app.ui.ViewUtils
import app.ads2.AdUtils
import java.util.ArrayList
import java.util.HashMap

/**
 * The item supplies every label and request id; item.dbId goes through toInt() for credits,
 * details and images, but fetchSimilarStreams gets it unchanged.
 */
class MovieDetailsFragment(val item: WatchHistory)
    : MyBaseFragment<FragmentStreamDetailsBinding>(MovieDetailsInflater) {

    /**
     * Does nothing, since all requests are started from onViewReady instead.
     */
    override fun loadData() { }
    // MainActivity forwards the BACK key (4) here: it leaves the page.
    override fun onIndexChanged(index: Int) { if (index == 4) requestBack() }

    /**
     * Registers this fragment on the default EventBus first, so onMessage can fire from here until
     * onDestroyView unregisters it.
     */
    override fun onViewReady(view: View) {
        EventBus.getDefault().register(this)

        AnalyticsHub.logEventWithValue("app_detail_show", "Movies")
        AnalyticsHub.logEventAll("app_movie_detail_show")

        OooO00o_2.OooOO0O(binding.backdrop, item.backdrop?.let { TmdbUrls.getOriginalImageUrl(it) },
                R.drawable.img_details_load, R.drawable.img_details_load, ImageView.ScaleType.CENTER_CROP)

        // INVISIBLE hides these views but keeps their space in the layout.
        binding.episodeList.visibility = View.INVISIBLE
        binding.headerEpisode.visibility = View.INVISIBLE

        binding.toolbar.setNavigationOnClickListener(OooO0O0_2(this, 1))

        binding.toolbar.title = item.title
        binding.streamName.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.streamName.text = item.title
        // A null overview shows "..." and a null year an empty string.
        binding.overview.text = item.overview ?: "..."
        binding.streamYear.text = item.year ?: ""

        val rate = item.rate ?: ""
        // Keeps at most three characters, so "7.845" becomes "7.8", while "10", or the empty value
        // that a null rate gives, is shown unchanged.
        binding.rate.text = if (rate.length > 2) rate.substring(0, 3) else rate

        // The type is set to 1 here, and again in the watchlist handler just before
        // OooOO0O_2.OooO0O0 is called.
        item.type = 1

        val appBarStateListener = LoadingStateListener(this)
        binding.appBar.addOnOffsetChangedListener(appBarStateListener)

        // Tile width is the screen width minus 10dp and minus 3dp for each of the (2 × appMode −
        // 2) gaps, divided over appMode columns; at 1080px, 3px per dp and appMode 3 that is (1080
        // − 30 − 36) / 3 = 338px.
        val itemSize = (AdUtils.getDisplayWidthPixel(MainApplication.context) - o00000_2.dpToPx(10) - o00000_2.dpToPx(3) * (MainApplication.appMode * 2 - 2)) / MainApplication.appMode
        val adapterCast = CastListAdapter(mutableListOf(), itemSize, "detailPagePeople")
        val gridLayoutManager = GridLayoutManager(context, MainApplication.appMode)
        binding.listCast.layoutManager = gridLayoutManager
        gridLayoutManager.spanSizeLookup = CastSpanSizeLookup2(adapterCast)
        binding.listCast.layoutManager = gridLayoutManager
        binding.listCast.adapter = adapterCast

        val genres: ArrayList<Genre> = MovieHttpService.tvGenres

        // Load cast
        MovieHttpService.fetchCredits(false, item.dbId.toInt(), 1, MovieCreditsHandler(this, adapterCast))

        // Periodically refresh the native ad
        val adType = if (UserRole.isCPCUser()) 1002 else 1003
        // adType is 1002 for CPC users and 1003 otherwise; the task first runs with zero delay,
        // then every AwsConfig.setting.nativeRefreshTs ms until onDestroyView cancels the timer.
        timer.schedule(AdRefreshTask(this, adType), 0L, AwsConfig.setting.nativeRefreshTs)

        // Only CPC users get a visible play button.
        if (UserRole.isCPCUser()) {
            binding.play.visibility = View.VISIBLE
            binding.play.setOnClickListener(ViewClickListener(binding.play) {
                UserRole.addUserActivity()

                val map = HashMap<String, String>()
                map["type"] = "Movies"
                map["p1"] = item.title
                AnalyticsHub.logEventWithParams("app_detail_watch", map)
                AnalyticsHub.logEventAll("app_movie_detail_watch")

                // One OpenPlayerAction is built per click: it is wrapped in DetailAdCallback when
                // isCPCUserTrigger() is true and invoked directly otherwise.
                val watchAction = OpenPlayerAction(this@MovieDetailsFragment)

                if (UserRole.isCPCUserTrigger()) {
                    // Logs "inter_watch", which is the placement name with its "ad_" prefix
                    // removed.
                    AnalyticsHub.logEventAll("ad_inter_watch".replace("ad_", ""))
                    // The context must be a MainActivity here; the cast throws if it is null or of
                    // another type.
                    InterstitialAdHelper.showInterstitialWithLoadingTimeout(context as MainActivity, "ad_inter_watch", DetailAdCallback(watchAction))
                }
                else watchAction.invoke()
            })
        }
        else binding.play.visibility = View.INVISIBLE

        binding.addWatchList.setOnClickListener(ViewClickListener(binding.addWatchList) {
            UserRole.addUserActivity()
            AnalyticsHub.logEventWithValue("f_add_watchlist", "Movies")
            // Branches on OooOO0O_2.OooO0Oo(item): false sets type 1 and calls OooO0O0, true calls
            // OooO0oO, and in both cases the button is then redrawn.
            if (!OooOO0O_2.OooO0Oo(item)) {
                item.type = 1
                OooOO0O_2.OooO0O0(item)
            }
            else {
                OooOO0O_2.OooO0oO(item)
            }
            updateWatchlistButton()
        })
        binding.share.setOnClickListener(ViewClickListener(binding.share) {
            // Only the analytics event depends on the CPC check; the share step below runs for
            // every user.
            if (UserRole.isCPCUser()) {
                AnalyticsHub.logEventWithValue("f_detailPage_share", "Movies")
            }

            // The text is built by ShareHelper from AwsConfig.awsModel.streamInfo.referrer;
            // requireActivity() throws if the fragment is detached.
            OooOOOO_2.OooO0oO(requireActivity(), ShareHelper.buildShareText(AwsConfig.awsModel.streamInfo.referrer))
        })

        // Draws the initial button state before any click.
        updateWatchlistButton()

        MovieHttpService.fetchDetails(false, item.dbId.toInt(), BindStreamDetails(this))

        // The banner loops every 5000 ms, accepts swipes and follows this fragment's lifecycle;
        // its images come from the fetchImages call below.
        binding.backdropsGallery
                .addBannerLifecycleObserver(this)
                .isAutoLoop(true)
                .setLoopTime(5000L)
                .setUserInputEnabled(true)
                .setIndicator(CircleIndicator(context))
        MovieHttpService.fetchImages(false, item.dbId.toInt(), MovieBackdropsHandler(this))

        // Same width formula as the cast grid.
        val itemSize2 = (AdUtils.getDisplayWidthPixel(MainApplication.context) - o00000_2.dpToPx(10) - o00000_2.dpToPx(3) * (MainApplication.appMode * 2 - 2)) / MainApplication.appMode
        val adapter = MovieListAdapter(arrayListOf(), itemSize2, 1, "detailsPage")
        adapter.setHasStableIds(true)
        binding.listRelation.setHasFixedSize(true)
        // item 之间的间隔
        val decoration = GridSpacingItemDecoration(o00000_2.dpToPx(3), MainApplication.appMode)
        binding.listRelation.addItemDecoration(decoration)
        val gridLayoutManager1 = GridLayoutManager(context, MainApplication.appMode)
        binding.listRelation.layoutManager = gridLayoutManager1
        gridLayoutManager1.spanSizeLookup = MovieSpanSizeLookup(adapter)
        binding.listRelation.adapter = adapter

        // Setting an empty list makes the loading empty view visible before the similar-titles
        // request is started.
        adapter.setEmptyView(R.layout.view_list_loading_emptyview)
        adapter.setList(ArrayList())

        MovieHttpService.fetchSimilarStreams(false, item.dbId, MovieListUpdateAction(this, adapter))

    }

    /**
     * Builds a new background on each call from the same check the click handler uses: false gives
     * a solid theme_active shape with the add label, true gives an ad_placement fill with a 2dp
     * theme_active outline, theme_active text and the added label; corners are 8dp in both cases.
     */
    fun updateWatchlistButton() {
        val builder = DrawableCreator.Builder()
        builder.setCornersRadius(o00000_2.dpToPx(8).toFloat())
        if (!OooOO0O_2.OooO0Oo(item)) {
            builder.setSolidColor(this@MovieDetailsFragment.resources.getColor(R.color.theme_active))
            binding.addWatchList.setTextColor(this@MovieDetailsFragment.resources.getColor(R.color.ad_native_button_text_color))
            binding.addWatchList.setText(R.string.str_add_watchlist)
        }
        else {
            binding.addWatchList.setTextColor(this@MovieDetailsFragment.resources.getColor(R.color.theme_active))
            binding.addWatchList.setText(R.string.str_added_watchlist)

            builder.setSolidColor(this@MovieDetailsFragment.resources.getColor(R.color.ad_placement))
            builder.setStrokeColor(this@MovieDetailsFragment.resources.getColor(R.color.theme_active))
            builder.setStrokeWidth(o00000_2.dpToPx(2).toFloat())
        }
        binding.addWatchList.background = (builder.build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // popOnBack is set in onCreate, before onViewReady runs.
        popOnBack = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes both starts from onViewReady; without the unregister call, the bus would keep a
        // reference to this fragment after its view is gone.
        timer.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Answers every DetailMessageEvent with a new DetailReplyEvent, but only while the fragment is
     * registered, from onViewReady to onDestroyView.
     */
    @Subscribe
    fun onMessage(event: DetailMessageEvent) {
        EventBus.getDefault().post(DetailReplyEvent())
    }

    companion object {
        const val INITIAL_INDEX = 0;
    }
}
