/*
 * A retry click handler. It sets view_list_loading_emptyview as the adapter's empty layout, if
 * there is an adapter, and reloads the current page without clearing the items.
 */
package com.google.android.orionstream.fragment.stream

import android.view.View
import com.cine.cloud.movie.free.taballa.R

class RetryLoadClickHandler(private val fragment: FeatureListFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.adapter?.setEmptyLayout(R.layout.view_list_loading_emptyview)
        fragment.loadPage(fragment.page, false)
    }
}
