/*
 * Retry click handler for PopularPeopleFragment that shows the loading empty view when an adapter
 * exists, then calls loadPage(false).
 */
package com.google.android.orionstream.fragment.stream

import android.view.View
import com.cine.cloud.movie.free.taballa.R

class RetryClickAction(private val fragment: PopularPeopleFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.adapter?.setEmptyView(R.layout.view_list_loading_emptyview)
        fragment.loadPage(false)
    }
}
