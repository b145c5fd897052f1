/*
 * Builds a screen of four tabs (movie and TV show lists, popular people, live) in a swipeable
 * pager, plus a search button. Everything is wired in onLazyLoad2, which refills tabTitles and
 * tabFragments in the same order and sets the pager's offscreen limit from the fragment count. It
 * then hands both lists to the adapter and links the tab strip to the pager. Tab taps scroll the
 * pager, and page changes are reported to HomePageChangeListener.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsHub
import app.ui.binding.HomeBinding
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.adapter.TitledFragmentPagerAdapter
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.fragment.MyBaseFragment
import com.google.lib_common.ext.ViewClickListener
import ui.tab.api.OnTabSelectListener

class HomeFragment : MyBaseFragment<HomeBinding>(HomeBinding::inflate) {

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
                // Smooth-scrolls to the tapped tab; position is the same index used in tabTitles
                // and tabFragments.
                binding.viewPager.setCurrentItem(position, true)
            }

            override fun onTabReselect() {

            }
        })

        // Both lists are cleared first, so a repeated lazy load rebuilds the four tabs instead of
        // appending duplicates.
        tabTitles.clear()
        tabFragments.clear()
        val tabs = listOf(
            Pair(R.string.str_movie, HomeListFragment(false)),
            Pair(R.string.str_tv_shows, HomeListFragment(true)),
            Pair(R.string.str_popular_people, PopularPeopleFragment()),
            Pair(R.string.str_live, LiveFragment()),
        )
        tabs.forEach {
            tabTitles.add(getString(it.first))
            tabFragments.add(it.second)
        }

        // With a limit of 4 and four pages, every page stays inside the limit from any position,
        // so switching tabs never recreates a page.
        binding.viewPager.setOffscreenPageLimit(tabFragments.size)
        binding.viewPager.setPagingEnabled(true)
        binding.viewPager.addOnPageChangeListener(HomePageChangeListener( this ))
        binding.viewPager.setAdapter(TitledFragmentPagerAdapter(childFragmentManager, tabFragments, tabTitles))
        binding.tabLayout.setViewPager(binding.viewPager)

        val search = binding.search
        search.setOnClickListener(ViewClickListener(search) {
            // The tap is recorded as user activity and as an analytics event before the search
            // screen is pushed.
            UserRole.addUserActivity()
            AnalyticsHub.logEventAll("f_homePage_search")
            pushFragment(StreamSearchFragment.newInstance())
        })
    }

    /**
     * These lists are created with the fragment, so they exist before onLazyLoad2 fills them. The
     * adapter receives these same list objects.
     */
    val tabTitles = ArrayList<String>()
    val tabFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(true)
    }
}
