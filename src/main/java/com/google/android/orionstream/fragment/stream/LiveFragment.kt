/*
 * Shows a grid of channels whose column count depends on screen size, inside a list managed by
 * RefreshBinder. onLazyLoad2 computes the item width, binds the refresh views and installs the
 * ChannelAdapter, the spacing decoration, and a MyGridLayoutManager with LiveSpanSizeLookup. It
 * then launches FetchLiveChannels with this fragment through CoroutineLauncher.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import android.view.View
import app.application.MainApplication
import app.context.RefreshBinder
import app.ui.binding.LiveBinding
import com.google.android.orionstream.adapter.ChannelAdapter
import com.google.android.orionstream.adapter.GridSpacingItemDecoration
import com.google.android.orionstream.adapter.MyGridLayoutManager
import com.google.android.orionstream.fragment.MyBaseFragment
import app.ads2.AdUtils
import coroutine.CoroutineLauncher

class LiveFragment : MyBaseFragment<LiveBinding>(LiveBinding::inflate) {

    lateinit var mSuperRefreshManager: RefreshBinder
    var adapter: ChannelAdapter? = null

    /**
     * Fixed when the fragment is constructed: 3 columns when AdUtils.isLargeScreen reports a large
     * screen, otherwise 2.
     */
    val spanCount = run {
        val display = MainApplication.appContext()
        if (AdUtils.isLargeScreen(display))
            3
        else 2
    }

    override fun loadData() {
    }

    override fun onLazyLoad2() {
        val display = MainApplication.appContext()
        val value = AdUtils.getScreenWidth(display) - kotlin.jvm.internal.o00000_2.dpToPx(10)
        val c = spanCount
        val spacing = kotlin.jvm.internal.o00000_2.dpToPx(3)
        // With 2 columns there are 2 gaps, so each item gets (screen width − 10dp − 2 × 3dp) / 2.
        val spacingSum = spacing * (c * 2 - 2)
        val itemWidth = (value - spacingSum) / spanCount
        // mSuperRefreshManager is lateinit, so it must be assigned here before any other member
        // reads it.
        mSuperRefreshManager = RefreshBinder().also {
            it.bind(view)
            it.refreshLayout?.Oooo0o0 = false
            it.refreshLayout?.OooooOo = true
            it.refreshLayout?.Oooo0o = false
        }
        adapter = ChannelAdapter(arrayListOf(), itemWidth)
        mSuperRefreshManager.recyclerView?.setHasFixedSize(true)
        mSuperRefreshManager.recyclerView?.addItemDecoration(
            GridSpacingItemDecoration(
                kotlin.jvm.internal.o00000_2.dpToPx(3),
                spanCount
            )
        )
        MyGridLayoutManager(context, spanCount).also {
            mSuperRefreshManager.recyclerView?.layoutManager = it
            it.spanSizeLookup = LiveSpanSizeLookup(this)
        }
        adapter?.let { mSuperRefreshManager.recyclerView?.adapter = it }
        // The fetch starts only after the adapter and layout manager are installed.
        CoroutineLauncher.launch { FetchLiveChannels(this@LiveFragment) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
