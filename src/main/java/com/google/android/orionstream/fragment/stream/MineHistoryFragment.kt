/*
 * Shows the stored entries whose dbFor is 101 in a grid and opens a details screen when an entry's
 * image is tapped. The grid's column count comes from MainApplication.appMode. onLazyLoad2 sets up
 * the adapter, layout manager, spacing and back-to-top button, then fills the grid from a query on
 * the WatchHistory box ordered by createDate. onResume runs reloadHistory, which repeats that
 * query and rebuilds the list with a placeholder entry after every 2 × appMode real items.
 * reloadHistory leaves the grid untouched until onLazyLoad2 has created the adapter.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import app.ads2.AdUtils
import app.application.MainApplication
import app.stream.CallbackClickListener
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.adapter.MyGridLayoutManager
import com.google.android.orionstream.adapter.WatchHistoryAdapter
import com.google.android.orionstream.bean.WatchHistory
import com.google.android.orionstream.bean.WatchHistory_
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.android.orionstream.utils.ImageScrollListener
import com.google.gson.OooOOO0_2
import com.evlavio.safe.orion.stream.activity.MainActivity
import app.ui.binding.FragmentHistoryBinding
import app.ui.decoration.SpacingItemDecoration
import io.objectbox.query.QueryBuilder
import kotlin.jvm.internal.o00000_2

class MineHistoryFragment :
    MyBaseFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate) {

    var adapter: WatchHistoryAdapter? = null
    override fun onLazyLoad() {
    }

    var loaded = false

    override fun loadData() {
    }

    override fun onLazyLoad2() {
        val ctx = requireContext()
        // The usable width is the screen minus 20dp. Each of the lSpan gaps takes 3dp, and the
        // rest is split across col columns. For example, with col 3, lSpan is 4; if dpToPx(20) is
        // 60 and dpToPx(3) is 9 on a 1080px screen, imgWidth is (1020 - 36) / 3 = 328.
        val scWidth = AdUtils.getScreenWidth(ctx) - o00000_2.dpToPx(20)
        val col = MainApplication.appMode
        val lSpan = 2 * col - 2
        val imgWidth = (scWidth - o00000_2.dpToPx(3) * lSpan) / col
        adapter = WatchHistoryAdapter(mutableListOf(), imgWidth)
        adapter?.imageListener = {
            openDetails(it)
        }
        val spac = SpacingItemDecoration(o00000_2.dpToPx(3))
        val mgr = MyGridLayoutManager(context, MainApplication.appMode)
        mgr.spanSizeLookup = HistorySpanSizeLookup(this)
        binding.recyclerView.layoutManager = mgr
        binding.recyclerView.addItemDecoration(spac)
        binding.recyclerView.adapter = adapter
        // The empty layout is set before the first setItems, and the observer is registered
        // afterwards, so the observer is notified only of later changes.
        adapter?.setEmptyLayout(R.layout.view_mine_list_empty)
        adapter?.setItems(mutableListOf())
        adapter?.registerAdapterDataObserver(HistoryEmptyObserver(this))
        binding.recyclerView.addOnScrollListener(
            ImageScrollListener(
                binding.backTop,
                ctx
            )
        )
        binding.backTop
            .setOnClickListener(
                CallbackClickListener(
                    binding.recyclerView,
                    1
                )
            )
        // Any exception from the store or the query yields an empty list, so the grid falls back
        // to the empty layout. use closes the built query once find returns.
        val list: List<WatchHistory> = try {
            val box = o00000_2.boxStore.boxFor(WatchHistory::class.java)
            val qb: QueryBuilder<WatchHistory> = box.query()
            qb.equal(WatchHistory_.dbFor, 101)
            qb.order(WatchHistory_.createDate)
            qb.build().use { it.find() }
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
        adapter?.setItems(list)
    }

    fun reloadHistory() {
        val list: List<WatchHistory> = try {
            val box = o00000_2.boxStore.boxFor(WatchHistory::class.java)
            val qb: QueryBuilder<WatchHistory> = box.query()
            qb.equal(WatchHistory_.dbFor, 101)
            qb.order(WatchHistory_.createDate)
            qb.build().use { it.find() }
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
        // This block is skipped while adapter is null, which is the case before onLazyLoad2 has
        // run. With appMode 2, mod is 4, so 10 entries become 12, with placeholders after indexes
        // 3 and 7.
        adapter?.run {
            val mode = MainApplication.appMode
            val listOut = mutableListOf<WatchHistory>()
            val len = list.size
            val mod = mode * 2
            for (i in 0 until len) {
                val item = list[i]
                listOut.add(item)
                if ((i + 1) % mod == 0) {
                    //插入空占位符号
                    val emptyType = OooOOO0_2().OooO0O0(
                        WatchHistory::class.java,
                        "{\"type\":-100,\"itemType\":-100,\"cover\":null}"
                    )
                    listOut.add(emptyType)
                }
            }
            setItems(listOut)
        }
    }

    /**
     * type 2 opens TvDetailsFragment at the stored episode, and every other type opens
     * MovieDetailsFragment. The cast throws if the host context is not a MainActivity.
     */
    fun openDetails(history: WatchHistory?) {
        if (history == null) return
        if (history.type == 2) { // tv
            (context as MainActivity)
                .pushFragment(
                    TvDetailsFragment(history, history.episode).apply {
                        arguments = Bundle()
                    }
                )
        } else {
            (context as MainActivity)
                .pushFragment(
                    MovieDetailsFragment(history).apply {
                        arguments = Bundle()
                    }
                )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(true)
    }


    override fun onResume() {
        super.onResume()
        reloadHistory()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
