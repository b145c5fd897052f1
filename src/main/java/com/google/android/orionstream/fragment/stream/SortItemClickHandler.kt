/*
 * Handles a tap on a sort option. A new sort flag resets paging, clears the items, reloads page 1
 * and scrolls the list to the top. Tapping the current option only dismisses the dialog.
 */
package com.google.android.orionstream.fragment.stream

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.orionstream.bean.SortItem
import dialog.LineDialogBuilder

class SortItemClickHandler(
    private val fragment: FeatureListFragment,
    private val dialog: LineDialogBuilder
) :
    Function2<BaseViewHolder, SortItem, Unit> {
    override fun invoke(holder: BaseViewHolder, item: SortItem) {
        if (fragment.sortBy != item.flag) {
            fragment.sortBy = item.flag
            fragment.page = 1
            fragment.items.clear()
            fragment.loadPage(fragment.page, false)
            fragment.binding!!.recyclerView.smoothScrollToPosition(
                0
            )
        }
        dialog.dismiss()
    }
}
