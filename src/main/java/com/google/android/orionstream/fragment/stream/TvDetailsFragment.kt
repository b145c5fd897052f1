/*
 * Shows the details page for one TV episode. When the view is ready it writes the chosen episode
 * into the shared WatchHistory, then sends requests for episode details, season credits, series
 * details, backdrop images and similar titles. Each request hands its result to a callback object
 * that holds this fragment. It also wires the play, share and watchlist buttons, builds a
 * single-choice episode chip row, and starts a repeating ad refresh task. EventBus registration
 * and the timer start in onViewReady and stop in onDestroyView, so those two methods must stay
 * paired.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.OooO00o_2
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.manager.OooOO0O_2
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.adapter.CastListAdapter
import com.google.android.orionstream.adapter.GridSpacingItemDecoration
import com.google.android.orionstream.adapter.MovieListAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FlowBase
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.http.MovieHttpService
import com.google.android.orionstream.http.EpisodeCallback
import com.google.android.orionstream.http.TmdbUrls
import com.google.lib_common.ext.DebounceClickListener
import com.noober.background.drawable.DrawableCreator
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.youth.banner.indicator.CircleIndicator
import kotlin.jvm.internal.o00000_2
import app.application.MainApplication
import app.analytics.AnalyticsHub
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import event.AdDownEvent
import event.AdLoadedEvent
import app.ui.binding.FragmentStreamDetailsBinding
import listener.NavigationClickListener
import util.CommonUtils
import viewext.gone
import viewext.visible

/**
 * watchHistory is the series record shared with the callbacks, and episode is the 1-based episode
 * number this page opens on.
 */
class TvDetailsFragment(
    val watchHistory: WatchHistory,
    val episode: Int
) : MyBaseFragment<FragmentStreamDetailsBinding>(BindingInflater) {

    var isLoaded: Boolean = false
    /**
     * Starts at DEFAULT_SELECTION (0).
     */
    var selectedPosition = DEFAULT_SELECTION

    override fun onViewReady(view: View) {
        EventBus.getDefault().register(this)
        AnalyticsHub.logEventWithValue("app_detail_show", "TVs")
        AnalyticsHub.logEventAll("app_tv_detail_show")

        watchHistory.apply {
            // Overwrites the episode on the shared WatchHistory before any request goes out, so
            // everything reading this object afterwards sees the episode being shown.
            episode = this@TvDetailsFragment.episode
            // The path is inserted into the localized URL template; series 100, season 2, episode
            // 5 gives "tv/100/season/2/episode/5".
            MovieHttpService.request(
                String.format(
                    TmdbUrls.getLocalizedApiUrl(),
                    "tv/$seriesId/season/$seasonNumber/episode/${this@TvDetailsFragment.episode}"
                ),
                EpisodeCallback(EpisodeDetailsBinder(this@TvDetailsFragment))
            )

            binding.apply {
                streamName.ellipsize = TextUtils.TruncateAt.MARQUEE
                // A null year is shown as an empty string.
                streamYear.text = year ?: ""
                toolbar.title = formatName
                streamName.text = formatName
            }
        }

        // Only CPC users get a visible Play button with a debounced click; for everyone else it is
        // hidden and has no listener.
        if (UserRole.isCPCUser()) {
            binding.play.visible()
            binding.play.setOnClickListener(
                DebounceClickListener(
                    binding.play,
                    WatchClickAction(this)
                )
            )
        } else {
            binding.play.gone()
        }

        binding.share.setOnClickListener(
            DebounceClickListener(
                binding.share,
                ShareClickLambda(this)
            )
        )
        binding.appBar.addOnOffsetChangedListener(DetailsStateListener(this))

        binding.addWatchList.setOnClickListener(
            DebounceClickListener(
                binding.addWatchList,
                TvWatchlistClick(this)
            )
        )
        updateWatchlistButton()

        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 1))

        // Periodically refresh the native ad
        timer.schedule(
            AdRefreshTask2(this, if (UserRole.isCPCUser()) 1002 else 1003),
            0L,
            AwsConfig.setting.nativeRefreshTs
        )

        // Cell width is the screen width minus 10dp of padding and 3dp for each of (appMode*2-2)
        // gaps, divided by appMode. With appMode 3, a 1080px screen, and those calls giving 30 and
        // 9, that is (1080-30-9*4)/3 = 338px.
        val adapter = CastListAdapter(
            arrayListOf(),
            (CommonUtils.getScreenWidth(MainApplication.getAppContext()) - o00000_2.dpToPx(10) -
                    o00000_2.dpToPx(3) * (MainApplication.appMode * 2 - 2)) / MainApplication.appMode,
            "detailPagePeople"
        )

        val glm = GridLayoutManager(context, MainApplication.appMode)
        binding.listCast.layoutManager = glm
        // The span lookup is tied to this adapter, so span sizes follow its items.
        glm.spanSizeLookup = CastSpanSizeLookup(adapter)
        binding.listCast.layoutManager = glm
        binding.listCast.adapter = adapter

        // Credits are fetched per season, while details, images and similar titles below are
        // fetched per series.
        MovieHttpService.fetchCredits(
            true,
            watchHistory.seriesId,
            watchHistory.seasonNumber,
            TvCreditsHandler(this@TvDetailsFragment, adapter)
        )
        MovieHttpService.fetchDetails(
            true,
            watchHistory.seriesId,
            StreamDetailsBinder(this)
        )

        val inflater: LayoutInflater = LayoutInflater.from(activity)
        val data: MutableList<FlowBase> = arrayListOf()
        // Builds one chip per episode, labelled "1" to episodeCount; an episodeCount of 0 gives an
        // empty row.
        for (index in 0 until watchHistory.episodeCount) {
            data.add(FlowBase("${index + 1}"))
        }
        val chipsAdapter = EpisodeTagAdapter(
            data, inflater, this@TvDetailsFragment
        )
        chipsAdapter.reset()
        binding.episodeList.adapter = chipsAdapter
        // At most one chip can be selected, and the selected chip cannot be cleared, so exactly
        // one episode stays chosen once set.
        binding.episodeList.setMaxSelectCount(1)
        binding.episodeList.setCanUnSelect(false)
        // Preselect the current episode
        val tagAdapter = binding.episodeList.adapter
        val selected = HashSet<Int>()
        // Chip indexes are 0-based, so episode 3 preselects the third chip.
        selected.add(episode - 1)
        tagAdapter.selectedIndexes.clear()
        tagAdapter.selectedIndexes.addAll(selected)
        // reset is called again after the selection set is replaced, so the row is rebuilt with
        // the new selection.
        tagAdapter.reset()

        // The gallery is tied to this fragment's lifecycle and advances every 5000 ms, while still
        // allowing swipes.
        binding.backdropsGallery.addBannerLifecycleObserver(this)
            .isAutoLoop(true)
            .setLoopTime(5000)
            .setUserInputEnabled(true)
            .setIndicator(CircleIndicator(context))

        // Images are requested by dbId converted to Int, whereas similar titles below use seriesId
        // as Long.
        MovieHttpService.fetchImages(
            true,
            watchHistory.dbId.toInt(),
            BackdropGalleryBinder(this)
        )

        val adapterRelations = MovieListAdapter(
                arrayListOf(),
                (CommonUtils.getScreenWidth(MainApplication.getAppContext()) - o00000_2.dpToPx(10) -
                        o00000_2.dpToPx(3) * (MainApplication.appMode * 2 - 2)) / MainApplication.appMode,
                2, "detailsPage"
        )
        adapterRelations.setHasStableIds(true)
        binding.listRelation.setHasFixedSize(true)

        val gridSpacing = GridSpacingItemDecoration(
            o00000_2.dpToPx(3), MainApplication.appMode
        )
        binding.listRelation.addItemDecoration(gridSpacing)

        val manager = GridLayoutManager(context, MainApplication.appMode)
        binding.listRelation.layoutManager = manager
        manager.spanSizeLookup = FeatureSpanSizeLookup(adapterRelations)
        binding.listRelation.adapter = adapterRelations
        // The loading view and the empty list show a placeholder until MovieListUpdater fills the
        // adapter.
        adapterRelations.setEmptyView(R.layout.view_list_loading_emptyview)
        adapterRelations.setNewInstance(arrayListOf())
        MovieHttpService.fetchSimilarStreams(
            true,
            watchHistory.seriesId.toLong(),
            MovieListUpdater(this@TvDetailsFragment, adapterRelations)
        )

    }

    override fun loadData() {
    }

    /**
     * Runs callback either after an interstitial or at once. The interstitial path is only taken
     * when isCPCUserTrigger is true.
     */
    fun runAfterAd(adName: String, callback: () -> Unit) {
        if (UserRole.isCPCUserTrigger()) {
            // This one name is logged as "inter_cover" with value "tv_epSelect". Any other name is
            // logged with every "ad_" removed, for example "ad_inter_play" becomes "inter_play".
            if (adName == "ad_inter_cover&tv_epSelect") {
                AnalyticsHub.logEventWithValue("inter_cover", "tv_epSelect")
            } else {
                AnalyticsHub.logEventAll(adName.replace("ad_", ""))
            }
            // Requires the fragment to be attached to a MainActivity; any other host, or a null
            // context, makes the cast throw.
            InterstitialAdHelper.showInterstitialWithLoadingTimeout(
                context as MainActivity,
                adName,
                AdCloseCallback(callback)
            )
        } else {
            // Without an ad, the callback runs synchronously on the caller's thread.
            callback.invoke()
        }
    }

    class AdCloseCallback(private val callback: () -> Unit) :
        InterstitialAdHelper.Callback() {
        /**
         * The callback is posted to the main thread through AdCompleteAction rather than run
         * directly, so it runs there whichever thread reports completion.
         */
        override fun onComplete() {
            CommonUtils.postOnMain(this, AdCompleteAction(callback))
        }
    }

    /**
     * Rebuilds the watchlist button each time it is called, with an 8dp corner radius. When the
     * OooO0Oo check on watchHistory is false, the button is solid theme_active with the "add"
     * text. Otherwise it gets an ad_placement fill, a 2dp theme_active outline and the "added"
     * text.
     */
    fun updateWatchlistButton() {
        val builder = DrawableCreator.Builder()
            .setCornersRadius(o00000_2.dpToPx(8).toFloat())
        if (!OooOO0O_2.OooO0Oo(watchHistory)) {
            builder.setSolidColor(resources.getColor(R.color.theme_active))
            val color =
                resources.getColor(R.color.ad_native_button_text_color)
            binding.addWatchList.setTextColor(color)
            binding.addWatchList.setText(R.string.str_add_watchlist)

        } else {
            val color =
                resources.getColor(R.color.theme_active)
            binding.addWatchList.setTextColor(color)
            binding.addWatchList.setText(R.string.str_added_watchlist)
            builder.setSolidColor(resources.getColor(R.color.ad_placement))
            builder.setStrokeColor(resources.getColor(R.color.theme_active))
            builder.setStrokeWidth(o00000_2.dpToPx(2).toFloat())
        }
        binding.addWatchList.background = builder.build()
    }

    /**
     * Builds the full-size image URL from imgPath and passes img_details_load for both drawable
     * arguments, with center-crop scaling.
     */
    fun loadBackdrop(imgPath: String) {
        OooO00o_2.OooOO0O(
            binding.backdrop,
            TmdbUrls.getOriginalImageUrl(imgPath),
            R.drawable.img_details_load,
            R.drawable.img_details_load,
            ImageView.ScaleType.CENTER_CROP
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Back (toolbar arrow, BACK key, another episode) pops this page, as on the other details pages.
        setPopOnBack(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ad refresh task scheduled in onViewReady.
        timer.cancel()
        // Unregisters from EventBus, which pairs with the register call in onViewReady.
        EventBus.getDefault().unregister(this)
    }

    // MainActivity forwards the BACK key (4) here: it leaves the page.
    override fun onIndexChanged(position: Int) {
        if (position == 4) requestBack()
    }

    /**
     * While registered, every AdLoadedEvent is answered by posting an AdDownEvent.
     */
    @Subscribe
    fun onMessage(event: AdLoadedEvent) {
        EventBus.getDefault().post(
            AdDownEvent()
        )
    }


    /**
     * Passed to the base class constructor, which uses it to inflate the page layout through the
     * generated binding.
     */
    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentStreamDetailsBinding {
        override fun invoke(
            inflater: LayoutInflater,
            p1: ViewGroup?,
            p2: Boolean
        ): FragmentStreamDetailsBinding {
            return FragmentStreamDetailsBinding.inflate(inflater, p1, p2)
        }
    }

    companion object {
        const val DEFAULT_SELECTION = 0
    }
}
