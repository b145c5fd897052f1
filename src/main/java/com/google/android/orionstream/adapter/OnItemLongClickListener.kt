package com.google.android.orionstream.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Row long click of a KotlinAdapter: no screen reacts to it, so the press is not consumed.
 */
class OnItemLongClickListener<T>(
    val adapter: KotlinAdapter<T>,
    val holder: BaseViewHolder,
    val item: T
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = false
}
