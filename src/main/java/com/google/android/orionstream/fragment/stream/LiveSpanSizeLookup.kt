/*
 * Sizes live channel grid cells, giving ordinary channels one span each.
 */
package com.google.android.orionstream.fragment.stream

import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.orionstream.bean.LiveChannel

// The last item and ad placeholders (type -100) span the full row
class LiveSpanSizeLookup(val liveFragment: LiveFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // With 10 items, position 9 gives 10 <= 10, so the last cell spans the row.
        return if (liveFragment.adapter!!.itemCount <= position + 1) liveFragment.spanCount else
            if ((liveFragment.adapter!!.getItem(position) as LiveChannel).type == -100) liveFragment.spanCount
            else 1
    }
}
