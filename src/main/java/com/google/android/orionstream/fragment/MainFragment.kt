/*
 * Hosts the three main pages in a view pager switched by the bottom navigation. For
 * non-subscribers, onViewReady also hooks PlatformAdSwitchMonitor into activity lifecycle
 * callbacks, the close-system-dialogs broadcast and the process lifecycle. When onIndexChanged
 * receives index 4, it shows a non-cancelable exit dialog, adding a native ad frame for CPC users.
 */
package com.google.android.orionstream.fragment

import android.app.Application
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import androidx.activity.o0OoOo0_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.ad.api.PlatformAdSwitchMonitor
import com.google.android.orionstream.ad.template.StreamNativeAdView
import com.google.android.orionstream.adapter.MultiFragmentPagerAdapter
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.fragment.stream.FeatureFragment
import com.google.android.orionstream.fragment.stream.HomeFragment
import app.analytics.AnalyticsHub
import compat.ReceiverCompat
import app.ui.binding.MainBinding
import dialog.LineDialogBuilder
import kotlin.jvm.internal.Ref

open class MainFragment : MyBaseFragment<MainBinding>(MainBinding::inflate) {
    companion object {
        const val defaultIndex = 0
    }

    override fun onViewReady(view: View) {
        AwsConfig.prepare()
        // Subscribers skip the monitor setup entirely.
        if (!AwsConfig.isSubscribed) {
            val monitor = PlatformAdSwitchMonitor.instance
            val application: Application? = activity?.application
            monitor.application = application
            // The !! throws if the fragment has no activity at this point.
            application!!.registerActivityLifecycleCallbacks(monitor)
            try {
                // Listen for the system-dialogs-closed broadcast
                monitor.closeDialogReceiver = monitor.CloseSystemDialogsReceiver()
                val filter = IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS")
                // On Tiramisu and later, registration goes through ReceiverCompat; older versions
                // register directly on the application.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ReceiverCompat.registerReceiver(monitor.application, monitor.closeDialogReceiver, filter)
                } else {
                    monitor.application?.registerReceiver(monitor.closeDialogReceiver, filter)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs in finally, so the process-lifecycle observer is added even if receiver
                // registration threw.
                ProcessLifecycleOwner.get().lifecycle.addObserver(monitor)
            }
        }
    }

    override fun loadData() {

    }

    override fun onIndexChanged(index: Int) {
        // Ignored unless the index is 4 and the fragment is attached, since requireActivity would
        // throw otherwise.
        if (index != 4 || !isAdded || isRemoving) return
        val dialogBuilder: LineDialogBuilder = LineDialogBuilder.create(R.layout.dialog_exit_app, requireActivity())
        val contentFrame = dialogBuilder.findViewById<StreamNativeAdView>(R.id.ad_frame)
        contentFrame?.let {
            if (UserRole.isCPCUser()) {
                o0OoOo0_2.OooOOO(1001, ExitAdListener(), it)
            }
        }
        // The dialog cannot be dismissed by back or an outside touch, leaving only the app_cancel
        // and app_exit buttons.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setCanceledOnTouchOutside(false)
        dialogBuilder.setButtonListeners(com.applovin.impl.sdk.ad.OooO0OO_2(dialogBuilder), R.id.app_cancel, R.id.app_exit)
        dialogBuilder.show()
    }

    override fun onLazyLoad2() {
        AnalyticsHub.logEventAll("app_homePage")
        val fragList = ArrayList<Fragment>()
        val argHome = Bundle()
        fragList.add(HomeFragment().apply { arguments = argHome })
        val argFeature = Bundle()
        fragList.add(FeatureFragment().apply { arguments = argFeature })
        fragList.add(MineFragment())
        val pagerAdapter = MultiFragmentPagerAdapter(childFragmentManager, fragList)
        // A limit equal to the page count (3) keeps every page alive while switching tabs.
        binding.viewPager.offscreenPageLimit = fragList.size
        binding.viewPager.adapter = pagerAdapter

        // Shared with MainTabSelectListener; -1 matches no page.
        val currentIndex = Ref.IntRef()
        currentIndex.element = -1
        val indexMap = SparseIntArray(fragList.size)
        // Maps each bottom-nav item id to its pager position, 0 to 2.
        indexMap.put(R.id.tab_home, 0)
        indexMap.put(R.id.tab_feature, 1)
        indexMap.put(R.id.tab_more, 2)
        binding.bottomNav.setOnNavigationItemSelectedListener(MainTabSelectListener(indexMap, currentIndex, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopOnBack(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
