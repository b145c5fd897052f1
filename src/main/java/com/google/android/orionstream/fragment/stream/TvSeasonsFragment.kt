/*
 * Screen listing a TV series' seasons. Its second lazy-load hook sets up the season grid, backdrop
 * and toolbar, then requests the series by its database id. The response callback filters and
 * sorts the seasons into the adapter and calls bindSeries, which stores the series and fills in
 * the genres and overview. An app-bar listener hides the details block while the bar is collapsed.
 * Back navigation runs through the toolbar button, index 4 in onIndexChanged, and the pop-on-back
 * flag set in onCreate.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.OooO00o_2
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.AnalyticsHub
import app.ui.ViewUtils
import app.ui.binding.FragmentTvSeasonsListBinding
import app.ui.decoration.SpacingItemDecoration
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.adapter.SeasonListAdapter
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.TVSeries
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.http.MovieHttpService
import com.google.android.orionstream.http.TmdbUrls
import com.google.android.orionstream.http.TvSeasonsCallback
import com.google.android.orionstream.utils.AppBarStateChangeListener
import kotlin.jvm.internal.o00000_2

class TvSeasonsFragment(val featureItem: FeatureTypeItemBean) :
    MyBaseFragment<FragmentTvSeasonsListBinding>(FragmentTvSeasonsListBinding::inflate) {
    /**
     * Null until onLazyLoad2 creates it, so the response callback's ?. skips the update when it is
     * missing.
     */
    var seasonsAdapter: SeasonListAdapter? = null
    /**
     * Set by bindSeries when the series response arrives.
     */
    var series: TVSeries? = null

    override fun onViewReady(view: View) {
    }

    override fun onLazyLoad() {
    }

    override fun loadData() {
    }

    // MainActivity forwards the BACK key (4) here: it leaves the page.
    override fun onIndexChanged(index: Int) { if (index == 4) requestBack() }
    /**
     * All view setup lives here, since onViewReady, onLazyLoad and loadData are empty.
     */
    override fun onLazyLoad2() {
        AnalyticsHub.logEventAll("app_tv_season_show")
        seasonsAdapter = SeasonListAdapter(ArrayList(), featureItem)
        binding.recyclerView.adapter = seasonsAdapter
        val decoration = SpacingItemDecoration(o00000_2.dpToPx(3))

        // One span per row, so the seasons stack vertically.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(decoration)
        // With no img the URL argument is null, and img_details_load is passed for both drawable
        // arguments.
        OooO00o_2.OooOO0O(binding.backdrop, featureItem.img?.let { TmdbUrls.getOriginalImageUrl(it) }, R.drawable.img_details_load, R.drawable.img_details_load, ImageView.ScaleType.CENTER_CROP)
        binding.toolbar.setNavigationOnClickListener(BackButtonClickListener(this))
        binding.toolbar.title = featureItem.name
        binding.tvName.text = featureItem.name

        // The localized API URL pattern gets tv/<id> substituted in, with dbId converted through
        // toInt() first.
        MovieHttpService.request(String.format(TmdbUrls.getLocalizedApiUrl(), "tv/" + featureItem.dbId.toInt()), TvSeasonsCallback {
            try {
                // The response can arrive after the fragment is detached, so isAdded guards
                // binding access, and any exception thrown while binding is caught and printed.
                if (isAdded) {
                    // Season number 0 is dropped before sorting: seasons 0, 1 and 2 leave 1 and 2
                    // for SeasonNumberDescComparator.
                    val seasons = it.seasons.filter { season -> season.season_number != 0 }.sortedWith(SeasonNumberDescComparator())
                    seasonsAdapter?.let { adapter ->
                        adapter.series = it
                        adapter.setItems(seasons)
                    }
                    // The cache size counts every season, including the filtered-out season 0.
                    binding.recyclerView.setItemViewCacheSize(it.seasons.size)
                    bindSeries(this@TvSeasonsFragment, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        })
        // The details block stays shown in every state except COLLAPSED.
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(state: State) {
                when (state) {
                    State.EXPANDED -> ViewUtils.show(binding.details)
                    State.COLLAPSED -> ViewUtils.hide(binding.details)
                    else -> ViewUtils.show(binding.details)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(true)
    }

    companion object Factory {

        /**
         * Runs only from the response callback after the isAdded check, so binding is expected to
         * exist here.
         */
        fun bindSeries(fragment: TvSeasonsFragment, series: TVSeries) {
            fragment.series = series
            ViewUtils.hide(fragment.binding.loadingView)
            ViewUtils.show(fragment.binding.recyclerView)
            // Genres Drama and Crime build "Drama / Crime / ", which trims to "Drama / Crime /"
            // and then loses the slash to become "Drama / Crime ". No genres leaves an empty
            // string.
            var genresString = ""
            fragment.series?.genres?.forEach {
                genresString = StringBuilder(genresString).append(it.name).append(" / ").toString()
            }
            var endsWithSlash = genresString.trim()
            if (endsWithSlash.endsWith("/")) {
                endsWithSlash = endsWithSlash.substring(0, endsWithSlash.length - 1)
            }
            fragment.binding.genresList.text = endsWithSlash
            (fragment.series?.overview).also { fragment.binding.overview.text = it }
        }

        /**
         * The item travels only through the constructor, and the Bundle stays empty.
         */
        fun newInstance(item: FeatureTypeItemBean): TvSeasonsFragment {
            val args = Bundle()
            val fragment = TvSeasonsFragment(item)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only calls requestBack, so this leaves the page without repeating the request.
     */
    class RetryAction(private val fragment: TvSeasonsFragment) : () -> Unit {
        override fun invoke() {
            fragment.requestBack()
        }
    }

}
