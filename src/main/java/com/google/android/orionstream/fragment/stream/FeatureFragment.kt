/*
 * Shows two swipeable tabs, each a FeatureListFragment built with a different boolean flag, plus a
 * search button that opens StreamSearchFragment. The tab strip and pager are wired together in
 * onLazyLoad2. That method fills tabTitles and tabFragments in matching order before handing both
 * to the adapter, so index i of one list belongs with index i of the other.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.binding.HomeBinding
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.adapter.TitledFragmentPagerAdapter
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.lib_common.ext.ViewClickListener
import ui.tab.api.OnTabSelectListener

class FeatureFragment : MyBaseFragment<HomeBinding>(HomeBinding::inflate) {

    companion object {
        const val defaultTab = 0
    }

    override fun onBeforeViewCreated() {

    }

    override fun loadData() {
    }

    override fun dispatchVisible() {
        super.dispatchVisible()
    }

    override fun onLazyLoad2() {
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.setCurrentItem(position, true)
            }

            override fun onTabReselect() {

            }
        })

        // Clearing first keeps a second lazy load from appending another pair of tabs. The order
        // of the pairs below sets the tab order, with index 0 as the movie list.
        tabTitles.clear()
        tabFragments.clear()
        val tabs = listOf(
            Pair(R.string.str_movie, FeatureListFragment(false)),
            Pair(R.string.str_tv_shows, FeatureListFragment(true)),
        )
        tabs.forEach {
            tabTitles.add(getString(it.first))
            tabFragments.add(it.second)
        }

        binding.viewPager.setPagingEnabled(true)
        binding.viewPager.addOnPageChangeListener(FeatureFragmentPageListener( this ))
        binding.viewPager.setAdapter(TitledFragmentPagerAdapter(childFragmentManager, tabFragments, tabTitles))
        binding.tabLayout.setViewPager(binding.viewPager)

        val search = binding.search
        search.setOnClickListener(ViewClickListener(search) {
            pushFragment(StreamSearchFragment.newInstance())
        })
    }

    /**
     * These lists are created with the fragment, so they exist before onLazyLoad2 fills them even
     * though they are declared below it.
     */
    val tabTitles = ArrayList<String>()
    val tabFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(true)
    }
}
