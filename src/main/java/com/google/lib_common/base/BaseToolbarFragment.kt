/*
 * Links fragment lifecycle and visibility events to a FragmentLauncher, and fits a title bar when
 * the fragment's view contains one.
 */
package com.google.lib_common.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import com.google.lib_common.R

import titlebar.TitleBarConfig
import titlebar.TitleBarHelper

import visibility.FragmentLauncher
import visibility.FragmentVisibilityOwner

open class BaseToolbarFragment : BaseFragment(), FragmentVisibilityOwner {
    /**
     * Built with this fragment; marked ready in onActivityCreated, and hint and configuration
     * changes also call update().
     */
    val visibilityHelper: FragmentLauncher = FragmentLauncher(this)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        visibilityHelper.isReady = true

        // Call the update() method to handle the initial state of the fragment
        visibilityHelper.update()
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Call the update() method to handle configuration changes
        visibilityHelper.update()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the helper's fragment and view references once the fragment is destroyed.
        visibilityHelper.apply {
            fragment = null
            view = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onFragmentReady() = Unit

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes visibility on as the inverse of hidden, through the helper's fragment, which is
        // null after onDestroy.
        visibilityHelper.fragment?.setUserVisibleHint(!hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { savedInstanceState.run {
        super.onViewCreated(view, savedInstanceState)
        // Only views containing R.id.viewTitle get fitted, using the bar height from
        // TitleBarConfig.
        if(view.findViewById<View?>(R.id.viewTitle) != null) {
            val activity = activity
            TitleBarHelper.fitTitleBar(activity, TitleBarConfig(activity).barHeight, view.findViewById(R.id.viewTitle))
        }
    } }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Call the update() method to handle the change in the Fragment's user visibility
        visibilityHelper.update()
    }
}
