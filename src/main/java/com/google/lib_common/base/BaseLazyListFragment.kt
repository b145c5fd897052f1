/*
 * Prepares a SmartRefreshLayout found by the id refreshLayout once the view is ready: it sets
 * fixed values on several of its flags, enables its content config and shows recyclerView in place
 * of viewEmpty. A layout without refreshLayout is left unchanged.
 */
package com.google.lib_common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

abstract class BaseLazyListFragment : BaseLazyFragment() {

    private val cache: MutableMap<Any, Any> = mutableMapOf()

    /**
     * clearViewCache is virtual, so every call in the onDestroyView chain, including the calls
     * made by the parent classes, clears only this class's map.
     */
    override fun clearViewCache() {
        cache.clear()
    }

    override fun onViewReady(view: View) {
        val mSmartRefreshLayout = view.findViewById<SmartRefreshLayout>(com.google.lib_common.R.id.refreshLayout)
        if (mSmartRefreshLayout != null) {
            // Default flags of the refresh layout and its content wrapper
            mSmartRefreshLayout.OoooOoO = true
            mSmartRefreshLayout.o0Oo0oo?.let { content ->
                content.config.enabled = true
            }
            val mRecyclerView = mSmartRefreshLayout.findViewById<RecyclerView>(com.google.lib_common.R.id.recyclerView)
            val mViewEmpty = mSmartRefreshLayout.findViewById<View>(com.google.lib_common.R.id.viewEmpty)
            // recyclerView is made visible only when viewEmpty exists; without viewEmpty neither
            // visibility is changed.
            mViewEmpty?.let { empty ->
                empty.visibility = View.GONE
                mRecyclerView?.let { rec ->
                    rec.visibility = View.VISIBLE
                }
            }
            mSmartRefreshLayout.Oooo0o0 = false
            mSmartRefreshLayout.OooooOo = true
            mSmartRefreshLayout.Oooo0o = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
