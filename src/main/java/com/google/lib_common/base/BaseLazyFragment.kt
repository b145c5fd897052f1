package com.google.lib_common.base

import android.os.Bundle
import android.view.View
import androidx.annotation.Nullable

abstract class BaseLazyFragment : BaseViewModelFragment() {

    private var userVisible: Boolean = false
    private var viewCreated: Boolean = false

    private val cache: MutableMap<Any, Any> = mutableMapOf()

    override fun clearViewCache() {
        cache.clear()
    }

    abstract fun loadData()

    open fun onInvisible() {}

    // Loads data once the view exists and the page is visible to the user.
    open fun dispatchVisible() {
        if (viewCreated && userVisible) {
            loadData()
        }
    }

    override fun onActivityCreated(@Nullable bundle: Bundle?) {
        super.onActivityCreated(bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // This sets the flag and loads a page that became visible before its view existed.
        viewCreated = true
        dispatchVisible()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This reads the hint that super just stored, so it tracks that stored value.
        if (userVisibleHint) {
            userVisible = true
            // Nothing records an earlier load, so loadData runs again on every switch to visible.
            dispatchVisible()
        } else {
            userVisible = false
            onInvisible()
        }
    }
}
