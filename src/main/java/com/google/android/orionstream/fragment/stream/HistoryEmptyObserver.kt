/*
 * Watches the history adapter and, on each full data change, posts a CountFlag on the default
 * EventBus that says whether the history list is empty.
 */
package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.RecyclerView
import app.analytics.CountFlag
import org.greenrobot.eventbus.EventBus as MessageBus

class HistoryEmptyObserver(
    private val fragment: MineHistoryFragment,
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        // Throws if the adapter or its data is null.
        val itemCount = fragment.adapter?.data?.size!!

        if (itemCount > 0) {
            MessageBus.getDefault().post(CountFlag(1, false))
        } else {
            MessageBus.getDefault().post(CountFlag(1, true))
        }
    }
}
