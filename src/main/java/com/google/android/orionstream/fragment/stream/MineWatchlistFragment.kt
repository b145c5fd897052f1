/*
 * Shows the stored entries whose dbFor is 100 in the same grid layout as the history screen, and
 * opens TV or movie details when an image is tapped. onLazyLoad2 sizes the cells from the screen
 * width and MainApplication.appMode, wires up the adapter, spacing, empty view and back-to-top
 * button, then loads entries ordered by createDate. Each onResume calls reloadHistory, which
 * queries again and inserts a placeholder after every 2 × appMode entries before handing the list
 * to the adapter. This happens only if onLazyLoad2 has already created the adapter.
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

class MineWatchlistFragment :
    MyBaseFragment<FragmentHistoryBinding>(FragmentHistoryBinding::inflate) {

    var adapter: WatchHistoryAdapter? = null
    override fun onLazyLoad() {
    }

    var loaded = false

    override fun loadData() {
    }

    override fun onLazyLoad2() {
        val ctx = requireContext()
        val scWidth = AdUtils.getScreenWidth(ctx) - o00000_2.dpToPx(20)
        val col = MainApplication.appMode
        // lSpan is the number of 3dp gaps subtracted from the usable width: 2 columns give 2 gaps
        // and 4 columns give 6. The remainder divided by col is the image width passed to the
        // adapter.
        val lSpan = 2 * col - 2
        val imgWidth = (scWidth - o00000_2.dpToPx(3) * lSpan) / col
        adapter = WatchHistoryAdapter(mutableListOf(), imgWidth)
        adapter?.imageListener = {
            openDetails(it)
        }
        val spac = SpacingItemDecoration(o00000_2.dpToPx(3))
        binding.recyclerView.addItemDecoration(spac)
        val mgr = MyGridLayoutManager(context, MainApplication.appMode)
        mgr.spanSizeLookup = WatchlistSpanSizeLookup(this)
        binding.recyclerView.layoutManager = mgr
        binding.recyclerView.adapter = adapter
        adapter?.setEmptyLayout(R.layout.view_mine_list_empty)
        // Starting with an empty list shows the empty layout until the query below finishes. The
        // observer sees only changes made after this point.
        adapter?.setItems(mutableListOf())
        adapter?.registerAdapterDataObserver(WatchlistEmptyObserver(this))
        binding.recyclerView.addOnScrollListener(ImageScrollListener(binding.backTop, ctx))
        binding.backTop.setOnClickListener(CallbackClickListener(binding.recyclerView, 1))
        // On any failure the list is empty, which leaves the empty layout visible. use closes the
        // query once find returns.
        val list: List<WatchHistory> = try {
            val box = o00000_2.boxStore.boxFor(WatchHistory::class.java)
            val qb: QueryBuilder<WatchHistory> = box.query()
            qb.equal(WatchHistory_.dbFor, 100)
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
            qb.equal(WatchHistory_.dbFor, 100)
            qb.order(WatchHistory_.createDate)
            qb.build().use { it.find() }
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
        adapter?.run {
            val mode = MainApplication.appMode
            val listOut = mutableListOf<WatchHistory>()
            val len = list.size
            val mod = mode * 2
            for (i in 0 until len) {
                val item = list[i]
                listOut.add(item)
                // The placeholder is a WatchHistory with type and itemType -100 and no cover,
                // built from the JSON text below. With appMode 3, mod is 6, so 13 entries get
                // placeholders after indexes 5 and 11, giving 15 in all.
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

    fun openDetails(history: WatchHistory?) {
        if (history == null) return
        // Only type 2 goes to TvDetailsFragment with the saved episode. All other types, including
        // unknown ones, open MovieDetailsFragment. Both fragments get an empty arguments Bundle.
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


    /**
     * Reloading on every resume brings the grid in step with the store each time the fragment
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        reloadHistory()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
