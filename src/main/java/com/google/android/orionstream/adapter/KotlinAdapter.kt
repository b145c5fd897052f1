/*
 * A generic single-layout adapter whose binding logic comes from outside through onBindCallback.
 * Click and long-click listeners are attached to every bound row.
 */
package com.google.android.orionstream.adapter

import app.adapter.click.WatchlistAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import delegate.ContextDelegate

class KotlinAdapter<T>(rId: Int) : WatchlistAdapter<T, BaseViewHolder>(rId, null) {
    var onBindCallback: ((BaseViewHolder, T) -> Unit)? = null
    var onBindAltCallback: ((BaseViewHolder, T) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: T) {
        onBindCallback?.invoke(holder, item)
        // Listeners are attached again on each bind, so a recycled view points to its current
        // holder and item.
        holder.itemView.setOnClickListener(OnItemClickListener(this, holder, item))
        holder.itemView.setOnLongClickListener(OnItemLongClickListener(this, holder, item))
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a row view is recycled only into the same
        // position.
        return position
    }

    /**
     * AdapterHolder creates the adapter in init. The setter is private, so callers can only read
     * the adapter through ContextDelegate.
     */
    class AdapterHolder<B>(rid: Int) {
        var adapter by ContextDelegate<KotlinAdapter<B>>()
            private set

        init {
            adapter = KotlinAdapter(rid)
        }
    }
}
