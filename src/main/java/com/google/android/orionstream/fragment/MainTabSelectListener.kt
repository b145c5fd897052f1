/*
 * Moves the main ViewPager when a bottom navigation item is chosen, keeping the position in a
 * shared Ref.IntRef so that reselecting a tab does nothing.
 */
package com.google.android.orionstream.fragment

import android.util.SparseIntArray
import android.view.MenuItem
import app.analytics.AnalyticsHub
import app.ui.binding.MainBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class MainTabSelectListener(
    val items: SparseIntArray,
    val previousPosition: Ref.IntRef,
    val mainFragment: MainFragment
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // SparseIntArray returns 0 for an id it lacks, so an unmapped item acts as the home tab.
        val position = items[item.itemId]
        if (previousPosition.element != position) {
            when (position) {
                0 -> { AnalyticsHub.logEventAll("f_tab_home") }
                1 -> { AnalyticsHub.logEventAll("f_tab_explore") }
                // Positions above 2 move the pager without logging.
                2 -> { AnalyticsHub.logEventAll("f_tab_mine") }
            }
            previousPosition.element = position
            (mainFragment.binding as MainBinding).viewPager.setCurrentItem(position)
        }
        return true
    }
}
