/*
 * Receives the result of a people-details page load. On success it hides the loading view, shows
 * the list and adds the items; on failure it shows an error notice and marks load-more as failed.
 * Nothing happens once the fragment is detached.
 */
package com.google.android.orionstream.fragment.stream

import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.utils.DialogUtils
import ui.hide
import ui.show

class PeopleResultListener(
    private val fragment: PeopleDetailsFragment,
) : (Boolean, List<Any>) -> Unit {
    /**
     * Always false; passed to addItems as its second argument.
     */
    private val srcAdd = false

    override fun invoke(
        success: Boolean,
        items: List<Any>,
    ) {
        if (fragment.isAdded) {
            // the view must still be bound
            fragment.binding!!
            if (success) {
                fragment.binding!!.loadingView.hide()
                fragment.binding!!.recyclerView.show()

                // Unchecked cast: a non-FeatureTypeItemBean element only fails when it is read.
                fragment.addItems(items as List<com.google.android.orionstream.bean.FeatureTypeItemBean>, srcAdd)
            } else {
                // Any exception from the dialog or from loadMoreFail is printed, not rethrown.
                try {
                    if (fragment.isAdded) {
                        DialogUtils.showTitledNotice(
                            fragment.activity,
                            2,
                            fragment.getString(R.string.app_error),
                            fragment.getString(R.string.srl_footer_failed),
                        )
                        fragment.adapter?.let { it.loadMoreModule.loadMoreFail() }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
