/*
 * Shows a paged grid of FeatureTypeItemBean entries for one categoryId, with a title, a
 * back-to-top button and a back button. onLazyLoad2 wires those controls and calls
 * setupRecyclerView, which builds the MovieListAdapter and grid and then requests the first page
 * through loadPage(false). Further pages come through SubListLoadMoreListener, which is given this
 * fragment. For users where UserRole.isCPCUser() holds, fetched entries pass through the items
 * buffer, are cut into pageSize chunks, and get a full-width type -100 row after each block.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.AnalyticsHub
import app.application.MainApplication
import app.stream.CallbackClickListener
import app.ui.binding.SublistBinding
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.ad.api.ActionRunnerAlt
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.adapter.GridSpacingItemDecoration
import com.google.android.orionstream.adapter.MovieListAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.utils.DialogUtils
import com.google.android.orionstream.utils.ImageScrollListener
import com.google.android.orionstream.utils.LoadMoreViews
import com.google.lib_common.ext.ViewClickListener
import com.evlavio.safe.orion.stream.activity.MainActivity
import loadmore.SubListLoadMoreListener
import app.ads2.AdUtils
import com.adcolony.sdk.o0O0o000_2

/**
 * twoColumn sets the adapter's span argument and is also passed to the fetch call, categoryId
 * picks what loadPage requests, and title fills the header text.
 */
class HomeSubListFragment(
    val twoColumn: Boolean = false,
    val categoryId: Int = 3,
    val title: String = "",
) : MyBaseFragment<SublistBinding>(SublistBinding::inflate) {

    companion object {
        const val START_INDEX = 0
    }

    /**
     * Entries one full page should hold, equal to appMode columns times visibleRows, e.g. 3 × 4 =
     * 12; a page that returns fewer rows ends load-more.
     */
    val pageSize = MainApplication.appMode * AwsConfig.setting.visibleRows

    /**
     * Buffer used for CPC users that keeps fetched entries not yet shown, carrying any surplus
     * beyond pageSize into the next callback.
     */
    val items = arrayListOf<FeatureTypeItemBean>()

    /**
     * Page to request next; it starts at 1 and grows only after a successful fetch, so a failed
     * page is requested again.
     */
    var currentPage = 1

    var adapter: MovieListAdapter? = null

    override fun onLazyLoad() {
    }

    override fun onLazyLoad2() {
        // Any exception while wiring the views, including a null binding, is printed and the rest
        // of setup is skipped.
        try {
            val ctx = requireContext()
            val view = binding!!.recyclerView
            val button = binding!!.backTop
            view.addOnScrollListener(ImageScrollListener(button, ctx))
            button.setOnClickListener(CallbackClickListener(view, 1))
            setupRecyclerView()
            val back = binding!!.back
            back.setOnClickListener(ViewClickListener(back) {
                AnalyticsHub.logEventWithValue("f_button_back", "morePage")
                // The cast requires the host to be MainActivity at click time.
                val activity = context as MainActivity
                val finishAction = SubListBackAction(this@HomeSubListFragment)

                // Users matching isCPCUserTrigger see an interstitial first, with the same
                // finishAction run through ActionRunnerAlt; others leave at once.
                if (UserRole.isCPCUserTrigger()) {
                    AnalyticsHub.logEventWithValue("inter_back", "morePage")
                    InterstitialAdHelper.showInterstitialWithLoadingTimeout(activity, "ad_inter_back&morePage", ActionRunnerAlt(finishAction))
                } else {
                    finishAction.invoke()
                }
            })

            binding!!.title.text = title
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewReady(view: View) {

    }

    override fun loadData() {
    }

    fun setupRecyclerView() {
        // Splits the screen width minus 10dp across appMode columns after the 3dp gaps: with
        // 1050px left, 8px spacing and 3 columns, the gaps take 8 × 4 = 32px and each item gets
        // (1050 − 32) / 3 = 339px, because integer division drops the remainder.
        val width = AdUtils.getScreenWidth(MainApplication.appContext()) -
                kotlin.jvm.internal.o00000_2.dpToPx(10)
        val spacing = kotlin.jvm.internal.o00000_2.dpToPx(3)
        val totalSpacing = spacing * (MainApplication.appMode * 2 - 2)
        val itemWidth = (width - totalSpacing) / MainApplication.appMode
        val span = if (twoColumn) 2 else 1
        adapter = MovieListAdapter(arrayListOf(), itemWidth, span, "homePage_more")
        adapter?.setHasStableIds(true)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                kotlin.jvm.internal.o00000_2.dpToPx(3),
                MainApplication.appMode
            )
        )
        val layoutManager = GridLayoutManager(context, MainApplication.appMode)
        binding!!.recyclerView.layoutManager = layoutManager
        // Rows with type -100 span all appMode columns, and every other row takes one cell.
        layoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i1: Int): Int {
                    var i = i1
                    return if (adapter!!.getItem(i).type == -100) MainApplication.appMode else 1
                }
            }
        binding!!.recyclerView.adapter = adapter
        adapter?.setEmptyView(R.layout.view_list_loading_emptyview)
        adapter?.setNewData(arrayListOf())
        adapter?.loadMoreModule?.loadMoreView = LoadMoreViews()
        adapter?.loadMoreModule?.let {
            it.setOnLoadMoreListener(SubListLoadMoreListener(this))
            it.isAutoLoadMore = AwsConfig.setting.autoLoadMore
            it.enableLoadMoreEndClick = false
        }
        loadPage(false)
    }

    fun loadPage(isLoadMore: Boolean) {
        // A fresh load empties the adapter and reports the removed range before fetching, so stale
        // rows vanish while the request runs.
        if (!isLoadMore) {
            val size = adapter?.data?.size
            adapter?.data?.clear()
            size?.let {
                adapter?.notifyItemRangeRemoved(START_INDEX, it)
            }
        }
        // The callback gets a success flag and the fetched list; on success the rows are applied,
        // the load-more state is set and currentPage advances.
        o0O0o000_2.OooO0o0(
            categoryId, currentPage,
            { i, success, list ->
                if (success) {
                    // With pageSize 12, 20 fetched entries make the buffer 20; the first 12 are
                    // sliced out and removed, and 8 stay for the next callback. With 12 or fewer,
                    // everything is taken and the buffer is cleared.
                    val innerList = if (UserRole.isCPCUser()) {
                        items.run {
                            addAll(list)
                            val expectedItemCount = pageSize
                            if (size > expectedItemCount) {
                                slice(0 until expectedItemCount).also {
                                    removeAll(it.toList())
                                }
                            } else {
                                toList().also { clear() }
                            }
                        }.let { innerList ->
                            // A placeholder row follows every full block of visible rows
                            val windowSize = MainApplication.appMode * AwsConfig.setting.visibleRows
                            val items = mutableListOf<FeatureTypeItemBean>()
                            for (index in innerList.indices) {
                                items.add(innerList[index])

                                // With a window of 12, a placeholder follows the 12th, 24th and
                                // later entries, so 12 entries become 13 rows; a partial last
                                // block gets none.
                                if ((index + 1) % windowSize == 0) {
                                    items.add(
                                        com.google.gson.OooOOO0_2().OooO0O0(
                                            FeatureTypeItemBean::class.java,
                                            "{\"type\":-100,\"itemType\":-100,\"cover\":null}"
                                        )
                                    )
                                }
                            }

                            items
                        }
                    } else {
                        list
                    }
                    if (isLoadMore) {
                        adapter?.addData(innerList)
                    } else {
                        adapter?.setNewData(innerList.toMutableList())
                    }
                    // Placeholder rows count toward this size.
                    if (innerList.size < pageSize) {
                        adapter?.loadMoreModule?.loadMoreEnd()
                    } else {
                        adapter?.loadMoreModule?.loadMoreComplete()
                    }
                    currentPage++
                } else {
                    try {
                        // getString needs an attached fragment, so the notice and loadMoreFail are
                        // skipped once it is detached.
                        if (isAdded) {
                            DialogUtils.showTitledNotice(
                                activity,
                                2, getString(R.string.app_error),
                                getString(R.string.srl_footer_failed)
                            )
                            adapter?.loadMoreModule?.loadMoreFail()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, twoColumn, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(true)
    }

}
