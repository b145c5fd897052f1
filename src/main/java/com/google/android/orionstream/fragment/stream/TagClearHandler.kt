/*
 * Clears one filter menu. It empties the TagFlowLayout's selection, refreshes its tags and blanks
 * the filter string picked by postion (0 genres, 1 country, 2 year). It then reloads from page 1
 * and closes the drop-down.
 */
package com.google.android.orionstream.fragment.stream

import android.view.View
import com.google.android.orionstream.view.flowlayout.TagFlowLayout

class TagClearHandler(
    private val postion: Int,
    private val fragment: FeatureListFragment,
    private val layout: TagFlowLayout
) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        layout.selectedPositions.clear()
        layout.tagAdapter.notifyDataChanged()
        when (postion) {
            0 -> {
                fragment.genres = ""
            }

            1 -> {
                fragment.country = ""

            }

            2 -> {
                fragment.year = ""

            }
        }
        // Unlike FilterSelectionHandler, this reloads even when the filter was already empty.
        fragment.page = 1
        fragment.items.clear()
        fragment.loadPage(fragment.page, false)
        fragment.binding!!.dropDownMenu.closeMenu()
    }
}
