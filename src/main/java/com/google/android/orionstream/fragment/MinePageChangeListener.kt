/*
 * Takes the Mine screen out of edit mode whenever the ViewPager selects a page, resetting the
 * delete button icon and clearing edit state on every child page, not only the visible one.
 */
package com.google.android.orionstream.fragment

import androidx.viewpager.widget.ViewPager
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.fragment.stream.MineHistoryFragment
import com.google.android.orionstream.fragment.stream.MineWatchlistFragment
import app.ui.binding.MineBinding

class MinePageChangeListener(val mineFragment: MineFragment) : ViewPager.OnPageChangeListener {
    /**
     * The scroll callbacks are required by the interface and do nothing here.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        mineFragment.editMode = false
        (mineFragment.binding as MineBinding).deleteButton.setImageResource(R.drawable.ic_list_delete)
        // editMode was just set to false, so each watchlist or history page gets false for both
        // loaded and adapter editMode and is redrawn.
        for (page in mineFragment.pageFragments) {
            if (page is MineWatchlistFragment) {
                page.loaded=mineFragment.editMode
                page.adapter?.editMode=mineFragment.editMode
                page.adapter?.notifyDataSetChanged()
            }
            if (page is MineHistoryFragment) {
                page.loaded=mineFragment.editMode
                page.adapter?.editMode=mineFragment.editMode
                page.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }


}
