/*
 * Shows popular people in a grid whose column count is MainApplication.appMode, fetching pages
 * from the person/popular endpoint through MovieHttpService. onLazyLoad2 builds the list once via
 * setupList, which starts with loadPage(false), and the load-more listener then calls
 * loadPage(true) for each further page. Each response goes to addItems on success or loadFailed on
 * failure, but only while the fragment is attached. The page counter and, for CPC users, the
 * castCrews buffer are state shared across these calls.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.adapter.CastListAdapter
import com.google.android.orionstream.adapter.GridSpacingItemDecoration
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.CastCrew
import com.google.android.orionstream.bean.Genre
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.http.MovieHttpService
import com.google.android.orionstream.http.PopularPeopleCallback
import com.google.android.orionstream.http.TmdbUrls
import com.google.android.orionstream.utils.DialogUtils
import com.google.android.orionstream.utils.LoadMoreViews
import com.google.gson.OooOOO0_2
import com.google.lib_common.ext.ViewClickListener
import app.ui.binding.FragmentHistoryBinding
import app.application.MainApplication
import kotlin.jvm.internal.o00000_2
import app.ads2.AdUtils

class PopularPeopleFragment : MyBaseFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate) {

    /**
     * Items per page; for example, appMode 3 and visibleRows 4 give 12, which addItems uses both
     * to cut the buffer and to decide whether more pages remain.
     */
    val pageSize: Int = AwsConfig.setting.visibleRows * MainApplication.appMode
    /**
     * Next page to request; it only advances after a successful load, so a failed page is asked
     * for again.
     */
    var page = 1
    /**
     * Holds fetched items not yet shown, used only on the CPC path in addItems.
     */
    val castCrews = ArrayList<CastCrew>()
    var adapter: CastListAdapter? = null

    override fun onViewReady(view: View) {
    }

    override fun onLazyLoad() {
    }

    override fun loadData() {
    }

    /**
     * Exceptions from building the list are printed and swallowed, leaving the view without data.
     */
    override fun onLazyLoad2() {
        try {
            setupList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupList() {

        val screenWidth = AdUtils.getScreenWidth(MainApplication.appContext())
        val paddingDp = o00000_2.dpToPx(10)
        val horizontalPadding = paddingDp * 1
        // Subtracts the outer padding plus one gap on each side of every column; if dpToPx(10) is
        // 30 and dpToPx(3) is 9 with appMode 3, this is 30 + 9 * 4 = 66.
        val decoWidth = horizontalPadding + (o00000_2.dpToPx(3) * (MainApplication.appMode * 2 - 2))
        // With a 1080-pixel screen and the numbers above, each cell is (1080 - 66) / 3 = 338
        // pixels wide.
        val itemW = (screenWidth - decoWidth) / MainApplication.appMode
        adapter = CastListAdapter(ArrayList(), itemW, "homePage").apply {
            setHasStableIds(true)
        }


        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                o00000_2.dpToPx(3), MainApplication.appMode
            )
        )

        val mGridLayoutManager = GridLayoutManager(context, MainApplication.appMode)
        binding!!.recyclerView.layoutManager = mGridLayoutManager
        mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // rows of type -100 take the whole grid width
                return if (adapter!!.getItem(position).itemType == -100) {
                    MainApplication.appMode
                } else {
                    1
                }
            }
        }
        binding!!.recyclerView.adapter = adapter


        // Shows a loading view while the list is empty, until the first response arrives.
        adapter?.setEmptyView(R.layout.view_list_loading_emptyview)
        adapter?.setList(ArrayList())
        adapter?.loadMoreModule?.loadMoreView = LoadMoreViews()
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadPage(true) }
        // When the setting is off, the next page waits for the footer instead of loading on
        // scroll.
        adapter?.loadMoreModule?.isAutoLoadMore = AwsConfig.setting.autoLoadMore
        adapter?.loadMoreModule?.enableLoadMoreEndClick = false
        loadPage(false)

    }

    fun loadPage(srcAdd: Boolean) {
        // A fresh load empties the list first and reports the removed range so the grid updates.
        if (!srcAdd) {
            val prevSize = adapter?.data?.size
            adapter?.data?.clear()
            if (prevSize != null)
            adapter?.notifyItemRangeRemoved(0, prevSize)
        }
        val allGenresList: ArrayList<Genre> = MovieHttpService.tvGenres

        val url = String.format(TmdbUrls.getLocalizedApiUrl(), "person/popular")
        val url2 = "${url}&page=${page}"
        // The callback may arrive after the fragment is detached, so results are dropped unless
        // isAdded.
        MovieHttpService.request(url2, PopularPeopleCallback { success, items ->
            if (isAdded) {
                if (success) {
                    addItems(srcAdd, items)
                } else {
                    loadFailed(srcAdd)
                }
            }
        })
    }

    private fun addItems(srcAdd: Boolean, items: List<CastCrew>) {
        var playList: List<CastCrew> = items
        // Only CPC users get buffering and inserted marker rows; others see the fetched items as
        // they come.
        if (UserRole.isCPCUser()) {
            castCrews.addAll(items)
            var pageItems: List<CastCrew> = castCrews.toList()
            // show at most one page; the rest stays buffered for the next load
            if (castCrews.size > pageSize) {
                // With pageSize 12 and 20 buffered items, the first 12 are shown and 8 stay for
                // the next call.
                pageItems = pageItems.slice(0 until pageSize)
                castCrews.removeAll(pageItems.toSet())
            } else {
                castCrews.clear()
            }
            val adInterval = MainApplication.appMode * AwsConfig.setting.visibleRows
            val combinedItems = ArrayList<CastCrew>()
            pageItems.forEachIndexed { index, item ->
                combinedItems.add(item)
                // Adds a marker after every adInterval items, e.g. after positions 11, 23 and so
                // on when adInterval is 12.
                if ((index + 1) % (adInterval) == 0) {
                    val ad = OooOOO0_2().OooO0O0(
                        CastCrew::class.java,
                        "{\"type\":-100,\"itemType\":-100,\"cover\":null}"
                    ) as CastCrew

                    combinedItems.add(ad)
                }
            }
            playList = combinedItems
        }

        if (srcAdd) {
            adapter?.addData(playList)
        } else {
            adapter?.setList(playList)
        }

        // A short page means the source has run out, so load-more stops; a full page keeps it
        // enabled.
        if (playList.size < pageSize) {
            adapter?.loadMoreModule?.loadMoreEnd()
        } else {
            adapter?.loadMoreModule?.loadMoreComplete()
        }
        page++

    }

    fun loadFailed(srcAdd: Boolean) {
        try {
            if (isAdded) {
                // A failed later page shows a notice, while a failed first load swaps in a retry
                // view that calls loadPage(false) again.
                if (srcAdd) {
                    DialogUtils.showTitledNotice(
                        activity,
                        2,
                        getString(R.string.app_error),
                        getString(R.string.srl_footer_failed)
                    )

                } else {
                    adapter?.setEmptyView(R.layout.view_list_retry)
                    val retryV = adapter?.emptyLayout
                    val retry = retryV?.findViewById<TextView>(R.id.retry)
                    if (retry != null) {
                        retry.setOnClickListener(ViewClickListener(retry) { loadPage(false) })
                    }

                }
                adapter?.loadMoreModule?.loadMoreFail()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(true)
    }

    companion object {
        const val zero = 0
    }
}
