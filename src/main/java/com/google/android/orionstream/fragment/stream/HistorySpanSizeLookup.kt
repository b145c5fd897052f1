/*
 * Gives each watch history grid cell its width in spans, so ad placeholder entries can fill more
 * of the row than ordinary history items.
 */
package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.GridLayoutManager
import app.application.MainApplication
import com.google.android.orionstream.bean.WatchHistory

// Ad placeholders (type -100) take the span count held by MainApplication
class HistorySpanSizeLookup(val historyFragment: MineHistoryFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if ((historyFragment.adapter!!.getItem(position) as WatchHistory).type == -100) MainApplication.appMode else 1
    }
}
