/*
 * Retry handler for the popular list: shows the loading empty view, then reloads popular items.
 */
package com.google.android.orionstream.fragment.stream

import android.view.View
import com.cine.cloud.movie.free.taballa.R

class ReloadClickAction(
    private val fragment: StreamSearchFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.searchAdapter?.setEmptyLayout(R.layout.view_list_loading_emptyview)

        fragment.loadPopularItems()
    }
}
