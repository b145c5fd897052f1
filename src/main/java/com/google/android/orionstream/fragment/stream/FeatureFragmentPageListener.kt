/*
 * Page-change listener bound to a FeatureFragment: the scroll callbacks are empty, and
 * onPageSelected reads FeatureFragment.defaultTab into a local value.
 */
package com.google.android.orionstream.fragment.stream

import androidx.viewpager.widget.ViewPager

class FeatureFragmentPageListener(val fragment: FeatureFragment): ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

    override fun onPageSelected(position: Int) {
        val defaultTab = FeatureFragment.defaultTab
    }

    override fun onPageScrollStateChanged(state: Int) { }
}
