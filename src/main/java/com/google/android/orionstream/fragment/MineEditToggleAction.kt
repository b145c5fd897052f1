/*
 * Toggles edit mode on the MineFragment when its view is clicked, passes the new mode to the
 * current child page's loaded flag and adapter, redraws that list, and swaps the delete button's
 * icon to match.
 */
package com.google.android.orionstream.fragment

import android.view.View
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.fragment.stream.MineHistoryFragment
import com.google.android.orionstream.fragment.stream.MineWatchlistFragment
import app.ui.binding.MineBinding

class MineEditToggleAction(private val fragment: MineFragment) : (View) -> Unit {
    override operator fun invoke(view: View) {
        fragment.editMode = !fragment.editMode
        val curFragment=fragment.getCurrentFragment()
        if (curFragment is MineWatchlistFragment) {
            curFragment.loaded=fragment.editMode
            curFragment.adapter?.editMode=fragment.editMode
            curFragment.adapter?.notifyDataSetChanged()
        } else {
            (curFragment as MineHistoryFragment).loaded=fragment.editMode
            curFragment.adapter?.editMode=fragment.editMode
            curFragment.adapter?.notifyDataSetChanged()
        }
        if (!fragment.editMode) {
            (fragment.binding as MineBinding).deleteButton.setImageResource(R.drawable.ic_list_delete)
        } else {
            (fragment.binding as MineBinding).deleteButton.setImageResource(R.drawable.ic_list_done)
        }
    }
}
