/*
 * Finds the mLinearLayout and mLlContent views once the view is ready, and empties its own cache
 * when the view is destroyed.
 */
package com.google.lib_common.base

import android.view.View
import android.widget.LinearLayout
import com.google.lib_common.R
import kotlin.properties.Delegates

open class BaseConfigFragment : BaseViewModelFragment(){

    private val cache: MutableMap<Any, Any> = mutableMapOf()

    private var mLinearLayout: LinearLayout by Delegates.notNull()

    private var mLlContent: LinearLayout by Delegates.notNull()

    private val dataList = ArrayList<Any>()

    override fun clearViewCache() {
        cache.clear()
    }

    override fun onViewReady(view: View) {
        // Both lookups use !!, so a subclass layout that lacks either id throws here.
        mLinearLayout = view.findViewById<LinearLayout>(R.id.mLinearLayout)!!
        mLlContent = view.findViewById<LinearLayout>(R.id.mLlContent)!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
