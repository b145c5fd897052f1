/*
 * Drives a search screen that shows movie items in a grid. On lazy load it wires the search box
 * and the search and back buttons, builds an adapter sized to the screen, and fills it with a
 * random page of a popular list. A search either calls loadSearchResults directly or, for users
 * flagged by UserRole, first runs an interstitial ad flow. Both network paths end in
 * appendResults, which fills the adapter and tells the load-more module whether more pages may
 * follow; currentPage and the resultItems buffer carry state between these calls.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.cine.cloud.movie.free.taballa.R
import com.applovin.impl.sdk.ad.SearchLoadMoreListener
import com.google.android.orionstream.adapter.GridSpacingItemDecoration
import com.google.android.orionstream.adapter.MovieListAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.http.MovieHttpService
import com.google.android.orionstream.http.MovieStreamListCallback
import com.google.android.orionstream.http.TmdbUrls
import com.google.android.orionstream.utils.DialogUtils
import com.google.android.orionstream.utils.ImageScrollListener
import com.google.android.orionstream.utils.LoadMoreViews
import com.google.gson.Gson
import com.google.lib_common.ext.DebouncedClickListener
import com.google.lib_common.ext.TextWatcherAdapter
import com.evlavio.safe.orion.stream.activity.MainActivity
import app.analytics.AnalyticsHub
import app.application.MainApplication
import app.compat.StringHelper
import app.stream.CallbackClickListener
import app.ui.ViewUtils
import app.ui.binding.StreamSearchBinding
import kotlin.jvm.internal.DensityUtils
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import app.loadmore.LoadMoreModule
import app.ads2.AdUtils

class StreamSearchFragment : MyBaseFragment<StreamSearchBinding>(StreamSearchBindingInflater) {
    override fun onViewReady(view: View) {
    }

    /**
     * Passed to the base class constructor as the binding factory; it only forwards its three
     * arguments to StreamSearchBinding.inflate.
     */
    private object StreamSearchBindingInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, StreamSearchBinding> {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): StreamSearchBinding {
            return StreamSearchBinding.inflate(inflater, container, attachToParent)
        }
    }

    /**
     * Stays null until onLazyLoad2 builds it, so every use goes through a safe call.
     */
    var searchAdapter: MovieListAdapter? = null
    /**
     * Reset to 1 when a new search starts and passed with the search request; appendResults
     * increments it after every batch, including the first.
     */
    var currentPage = 1
    /**
     * Computed once when the fragment is constructed; appMode is also the grid's span count, so
     * this is a whole number of rows, e.g. 3 columns × 4 visible rows gives 12.
     */
    private val itemsPerPage = MainApplication.appMode * AwsConfig.setting.visibleRows
    /**
     * Holds results received but not yet shown, so appendResults can hand them out in batches of
     * itemsPerPage.
     */
    private val resultItems = ArrayList<FeatureTypeItemBean>()

    /**
     * 一开始的初始化
     */
    override fun onLazyLoad2() {
        // One flag object is created here and handed to the text action, so it keeps its value
        // between text changes.
        val isGuessing = Ref.BooleanRef()
        binding!!.etSearch.addTextChangedListener(TextWatcherAdapter(SearchTextAction(isGuessing, this)))

        // 为 etSearch 设置软键盘的搜索事件监听器
        binding!!.etSearch.setOnEditorActionListener(  SearchEditorActionListener(this))


        // 搜索图标
        ViewUtils.setDebouncedClick(binding!!.searchButton, ImageClickAction(this))

        // 返回
        binding!!.back.setOnClickListener(
            DebouncedClickListener(
                binding!!.back,
                BackClickAction(this)
            )
        )

        Random.nextInt()
        val context = requireContext()

        val infoImageHpadding = AdUtils.getScreenWidth(context) - DensityUtils.dpToPx(20)
        // Splits the screen width minus 20dp among appMode columns after subtracting 3dp gaps;
        // e.g. if dpToPx(20) is 60, dpToPx(3) is 9, the screen is 1080px and appMode is 3, then
        // (1020 − 9×4) / 3 = 328px per item.
        val width:Int = (infoImageHpadding - DensityUtils.dpToPx(3) * (MainApplication.appMode * 2 - 2)) / MainApplication.appMode
        searchAdapter = MovieListAdapter(ArrayList<FeatureTypeItemBean>(), width, 0, "searchPage").apply {
            setHasStableIds(true)
        }

        searchAdapter?.showLoadMore = true
        binding!!.recyclerView.setHasFixedSize(true)
        val space = DensityUtils.dpToPx(3)
        binding!!.recyclerView.addItemDecoration(GridSpacingItemDecoration(space, MainApplication.appMode))
        val layoutManager = GridLayoutManager(getContext(), MainApplication.appMode)
        binding!!.recyclerView.setLayoutManager(layoutManager)
        layoutManager.spanSizeLookup = LoadingSpanSizeLookup(this)
        binding!!.recyclerView.adapter = searchAdapter

        // The empty layout is shown until the first data arrives from loadPopularItems.
        searchAdapter?.setEmptyLayout(R.layout.view_list_loading_emptyview)
        searchAdapter?.setData(ArrayList<FeatureTypeItemBean>())

        val loadMoreModule = searchAdapter?.loadMoreModule
        loadMoreModule?.loadMoreView = LoadMoreViews()
        searchAdapter?.loadMoreModule?.setOnLoadMoreListener(SearchLoadMoreListener(this))
        loadMoreModule?.isAutoLoadMore = AwsConfig.setting.autoLoadMore
        // No load-more while the first page does not fill the screen.
        loadMoreModule?.isEnableLoadMoreIfNotFullPage = false

        // The first content is a popular list, not search results; a later successful search
        // replaces it.
        loadPopularItems()
        binding!!.recyclerView.addOnScrollListener(  ImageScrollListener(binding!!.backTop, requireContext()))
        binding!!.backTop.setOnClickListener(CallbackClickListener(binding!!.recyclerView, 1))
    }

    /**
     * Nothing happens for an empty query; otherwise the search is logged before either path runs.
     */
    fun search() {
        if (binding!!.etSearch.getText().isEmpty()) {
            return
        }
        UserRole.addUserActivity()
        AnalyticsHub.logEventWithValue("f_search", binding!!.etSearch.getText().toString())
        if (UserRole.isCPCUserTrigger) {
            // interstitial ad
            AnalyticsHub.logEventAll("inter_search")
            val fragmentActivity = requireContext() as MainActivity
            InterstitialAdHelper.showInterstitialWithLoadingTimeout(fragmentActivity, "ad_inter_search", object  : InterstitialAdHelper.Callback() {
                override fun onComplete() {
                    AdUtils.showAdByFormat(this, ResultCheckAction(this@StreamSearchFragment))
                }
            })
        } else {
            loadSearchResults()
        }
    }

    fun loadSearchResults() {
        // A new search always restarts from page 1, whatever was loaded before.
        currentPage = 1
        val query = binding!!.etSearch.getText().toString()
        if (query.isNotEmpty()) {
            MovieHttpService.searchMulti(currentPage, query
            ) { success: Boolean, items: List<FeatureTypeItemBean> ->
                try {
                    // The callback can arrive after the fragment has been detached; in that case
                    // the result is dropped.
                    if (this.isAdded) {
                        // the view must still exist here
                        binding!!
                        if (success) {
                            // An empty result only shows a notice, and the current list, including
                            // any popular items, stays on screen.
                            if (items.isEmpty()) {
                                AnalyticsHub.logEventWithValue("movie_search_no_result", query)
                                DialogUtils.showNotice(
                                    requireActivity(),
                                    getString(R.string.str_search_not_found)
                                )
                            } else {
                                ViewUtils.hide(binding!!.popularHeader)
                                // Clears the buffer so leftover results from an earlier query
                                // cannot mix into this one.
                                resultItems.clear()
                                appendResults(false, items)
                            }
                        } else {
                            // On failure the adapter's empty view becomes a retry layout, and its
                            // retry button is bound with a debounced listener.
                            searchAdapter?.setEmptyLayout(R.layout.view_list_retry)
                            val emptyView = searchAdapter?.getEmptyView()
                            if (emptyView != null) {
                                val retry = emptyView.findViewById<TextView>(R.id.retry)
                                if (retry != null) {
                                    retry.setOnClickListener(
                                        DebouncedClickListener(
                                            retry as View,
                                            StreamRetryClickAction(this)
                                        )
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun loadPopularItems() {
        // Picks page 1, 2 or 3 at random, so each opening can show a different popular set.
        val randomPage = (1..3).random()
        val callback: (Boolean, List<FeatureTypeItemBean>) -> Unit = { success: Boolean, items: List<FeatureTypeItemBean> ->
            if (this.isAdded) {
                // the view must still exist here
                binding!!
                if (success) {
                    // Popular items are appended to the adapter rather than replacing its data.
                    appendResults(true, items)
                } else {
                    searchAdapter?.setEmptyLayout(R.layout.view_list_retry)
                    val emptyView = searchAdapter?.getEmptyView()
                    if (emptyView != null) {
                        val retry = emptyView.findViewById<TextView>(R.id.retry)
                        if (retry != null) {
                            ViewUtils.setClickAction(retry, ReloadClickAction(this))
                        }
                    }
                }
            }
        }
        // The page number is appended to the formatted URL as a query parameter.
        val url = String.format(TmdbUrls.getApiUrlTemplate(), MovieHttpService.getListPath(0, false)) + "&page=" + randomPage
        MovieHttpService.request(url, MovieStreamListCallback(callback))
    }

    /**
     * When append is false the adapter's data is replaced, otherwise the items are added to the
     * end.
     */
    fun appendResults(append: Boolean, items: List<FeatureTypeItemBean>) {
        var finalItems: List<FeatureTypeItemBean> = items

        // Only these users get batching: incoming items join the buffer, and at most one batch is
        // shown per call.
        if (UserRole.isCPCUser) {
            var allResults: List<FeatureTypeItemBean> = resultItems
            resultItems.addAll(items)
            // When the buffer has fewer than itemsPerPage entries, all of them are shown and the
            // buffer empties. Once it reaches itemsPerPage, only the first itemsPerPage entries are
            // shown and the rest stay buffered for the next call.
            if (resultItems.size >= itemsPerPage) {
                // 取前 itemsPerPage 项，并从缓存中移除
                allResults = resultItems.slice(0 until itemsPerPage)
                // Removes by equality, so any buffered entry equal to a shown one also leaves the
                // buffer.
                resultItems.removeAll(allResults.toSet())
            } else {
                allResults = resultItems.toList()
                resultItems.clear()
            }
            // 每 visibleRows 行插入一个广告位
            val num = MainApplication.appMode * AwsConfig.setting.visibleRows
            val newResults = ArrayList<FeatureTypeItemBean>()
            for (i in allResults.indices) {
                newResults.add(allResults[i])
                // With num = 12, a fixed item parsed from the JSON below follows the 12th result,
                // so a full batch of 12 becomes 13 entries.
                if ((i + 1) % num == 0) {
                    newResults.add(Gson().fromJson("{\"type\":-100,\"itemType\":-100,\"cover\":null}", FeatureTypeItemBean::class.java))
                }
            }
            finalItems = newResults
        }

        if (append) {
            searchAdapter?.addData(finalItems)
        } else {
            searchAdapter?.setData(finalItems)
        }

        // For a full CPC batch the extra entry makes the size itemsPerPage + 1, so load-more stays
        // open; a smaller batch ends load-more.
        if (finalItems.size < itemsPerPage) {
            val loadMoreModule = searchAdapter?.loadMoreModule
            if (loadMoreModule != null) {
                LoadMoreModule.loadMoreEnd(loadMoreModule)
            }
        } else {
            val loadMoreModule = searchAdapter?.loadMoreModule
            loadMoreModule?.loadMoreComplete()
        }
        currentPage++
    }

    override fun loadData() {
    }

    override fun onIndexChanged(position: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enables the base class's pop-on-back behaviour for this fragment.
        setPopOnBack(true)
    }

    companion object {
        @JvmField
        val reserved: Int = 0

        /**
         * Attaches an argument bundle with the key "query" set to an empty string.
         */
        fun newInstance(): StreamSearchFragment {
            val args = StringHelper.newBundleWithString("query", "")

            val fragment = StreamSearchFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
