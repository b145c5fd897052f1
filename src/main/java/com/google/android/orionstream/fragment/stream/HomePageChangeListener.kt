/*
 * A page-change listener for HomeFragment that ignores scroll events. On page selection it only
 * reads HomeFragment.defaultTab and stores nothing.
 */
package com.google.android.orionstream.fragment.stream

import androidx.viewpager.widget.ViewPager

class HomePageChangeListener(private val homeFragment: HomeFragment) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        HomeFragment.defaultTab
    }
}
