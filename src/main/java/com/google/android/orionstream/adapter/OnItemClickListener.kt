package com.google.android.orionstream.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Row click of a KotlinAdapter: hands the row's holder and item to the adapter's
 * onBindAltCallback (the screen's click action).
 */
class OnItemClickListener<T>(
    val adapter: KotlinAdapter<T>,
    val holder: BaseViewHolder,
    val item: T
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onBindAltCallback?.invoke(holder, item)
    }
}
