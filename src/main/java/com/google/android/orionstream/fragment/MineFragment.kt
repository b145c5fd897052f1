/*
 * Builds the "mine" screen: a tab strip over a view pager that holds a watchlist page and, for CPC
 * users only, a history page, plus settings and delete buttons. Setup runs in onLazyLoad2, which
 * fills pageTitles and pageFragments and then hands them to the pager adapter. The delete button
 * is shown only while the current page's list has data. This is checked at setup, on tab changes
 * and on CountFlag events from the event bus. Each time the screen becomes visible, every page
 * reloads its data.
 */
package com.google.android.orionstream.fragment

import app.analytics.CountFlag
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding.MineBinding
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.adapter.TitledFragmentPagerAdapter
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.fragment.stream.MineHistoryFragment
import com.google.android.orionstream.fragment.stream.MineWatchlistFragment
import com.google.lib_common.ext.DebouncedClickListener
import ui.tab.api.OnTabSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import util.post
import views.gone
import views.visible

open class MineFragment : MyBaseFragment<MineBinding>(MineBinding::inflate) {
    /**
     * Null until onLazyLoad2 builds it, so getCurrentFragment returns null before then.
     */
    var pagerAdapter: TitledFragmentPagerAdapter? = null
    var editMode = false
    /**
     * Parallel to pageFragments: the entry at each index is the tab label for the page at that
     * pager position.
     */
    val pageTitles = ArrayList<String>()
    val pageFragments = ArrayList<Fragment>()

    companion object {
        const val DEFAULT_PAGE = 0
    }

    final override fun loadData() {}

    final override fun onLazyLoad2() {
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.setCurrentItem(position, true)
                val currentFragment = getCurrentFragment()
                if (currentFragment is MineWatchlistFragment) {
                    val adapter = currentFragment.adapter
                    // True only when the adapter exists and its list is empty. A null adapter or
                    // null data leaves the button visible.
                    val showFlag = adapter?.data?.isEmpty() == true
                    if (showFlag) {
                        binding.deleteButton.gone()
                    } else {
                        binding.deleteButton.visible()
                    }
                } else if (currentFragment is MineHistoryFragment) {
                    val adapter = currentFragment.adapter
                    val showFlag = adapter?.data?.isEmpty() == true
                    if (showFlag) {
                        binding.deleteButton.gone()
                    } else {
                        binding.deleteButton.visible()
                    }
                }
            }

            override fun onTabReselect() {}
        })

        // Cleared first so that running setup again does not append a second copy of each tab.
        pageTitles.clear()
        pageFragments.clear()

        // watchlist所在的tab
        pageTitles.add(getString(R.string.str_watchlist))
        pageFragments.add(MineWatchlistFragment().also { it.arguments = Bundle() })

        // Other users get one page and CPC users get two, so pager index 1 exists only for CPC
        // users.
        if (UserRole.isCPCUser()) {
            // history所在的tab
            pageTitles.add(getString(R.string.str_history))
            pageFragments.add(MineHistoryFragment().also { it.arguments = Bundle() })
        }

        // 设置页面按钮 - SettingsFragment.
        val settingButton = binding.settingButton
        settingButton.setOnClickListener(DebouncedClickListener(settingButton) {
            UserRole.addUserActivity()
            pushFragment(SettingsFragment())
        })

        val deleteButton = binding.deleteButton
        deleteButton.setOnClickListener(DebouncedClickListener(deleteButton, MineEditToggleAction(this)))

        binding.viewPager.pagingEnabled = true
        binding.viewPager.addOnPageChangeListener(MinePageChangeListener(this))
        // Built only after both lists are filled, so the adapter sees every tab from the start.
        pagerAdapter =
            TitledFragmentPagerAdapter(childFragmentManager, pageFragments, pageTitles)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setViewPager(binding.viewPager)
        // The initial state checks only the watchlist, which sits at index 0 where the pager
        // starts; the history page is not checked here.
        val currentFragment = getCurrentFragment()
        if (currentFragment is MineWatchlistFragment) {
            val adapter = currentFragment.adapter
            val showFlag = adapter?.data?.isEmpty() == true
            if (showFlag) {
                binding.deleteButton.gone()
            } else {
                binding.deleteButton.visible()
            }
        }
    }

    /**
     * Looks up the page at the pager's current index through the adapter, and returns null while
     * the adapter is unset.
     */
    fun getCurrentFragment(): Fragment? {
        return pagerAdapter?.getItem(binding.viewPager.currentItem)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroyView. onViewCreated registers again when
        // the view is rebuilt for the same instance.
        EventBus.getDefault().register(this)
        setPopOnBack(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    open fun onMessage(event: CountFlag) {
        post {
            val pos = event.count
            // The event applies only when its count equals the current pager index: enabled hides
            // the delete button, otherwise it is shown. For example, count 1 while the history
            // page (index 1) is current hides the button.
            if (pos == binding.viewPager.currentItem) {
                if (event.enabled) {
                    binding.deleteButton.gone()
                } else {
                    binding.deleteButton.visible()
                }
            }
        }
    }

    final override fun dispatchVisible() {
        super.dispatchVisible()

        // Every page, whether watchlist or history, reloads its list each time the screen becomes
        // visible.
        for (fragment in pageFragments) {
            if (fragment is MineWatchlistFragment) {
                fragment.reloadHistory()
            }
            if (fragment is MineHistoryFragment) {
                fragment.reloadHistory()
            }
        }
    }

    final override fun onInvisible() {
        // Skips the banner work when the fragment is not attached.
        if (!isAdded) {
            return
        }
        // Empties the banner and hides it when the screen goes out of view.
        if (binding.adBanner != null) {
            binding.adBanner.removeAllViews()
            binding.adBanner.gone()
        }
    }
}
