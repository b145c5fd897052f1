/*
 * Sets up the application's cross-process event bus, billing client, refresh-layout defaults and
 * ad blocker, as a suspend extension on StreamApplication. It first finds the current process name
 * by matching its pid. The main process then registers the main event service. Other processes
 * register a listener, bind the bus service once and register the metrics data type. The billing
 * connection starts next. After a five-second suspension, the refresh header and footer creators
 * are set and the ad blocker is initialized once.
 */
package com.google.android.orionstream

import app.ads2.AdUtils
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.text.TextUtils
import androidx.privacysandbox.ads.adservices.java.internal.ArrayChecks
import billing.StoreBillingClient
import com.applovin.impl.DefaultRefreshHeaderAdapter
import com.applovin.impl.sdk.ad.DefaultAdapter
import com.cine.cloud.movie.free.taballa.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import eventservice.ClientMetricsData
import eventservice.MainEventService
import kotlinx.coroutines.delay
import org.adblockplus.libadblockplus.android.settings.AdblockHelper
import xiaofei.library.hermes.Hermes
import xiaofei.library.hermeseventbus.HermesEventBus

suspend fun StreamApplication.init() {
    val baseContext = applicationContext
    val bus = HermesEventBus.getDefault()
    bus.appContext = baseContext.applicationContext
    val appContext = baseContext.applicationContext
    val packageName = appContext.packageName
    // The cast is nullable so a missing service skips the lookup, which leaves processName null
    // and makes the process count as non-main.
    val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    // name of the process this code runs in
    var processName: String? = null
    if (activityManager != null) {
        for (info in activityManager.runningAppProcesses) {
            if (info.pid == Process.myPid()) {
                processName = info.processName
                break
            }
        }
    }
    // The main process is the one whose name equals the package name; for example, "com.x:remote"
    // in package "com.x" is not main.
    bus.isMainProcess = packageName == processName
    if (bus.isMainProcess) {
        if (Hermes.context == null) {
            Hermes.context = baseContext.applicationContext
        }
        if (Hermes.context == null) {
            throw IllegalStateException("Hermes has not been initialized.")
        }
        Hermes.typeCenter.register(MainEventService::class.java)
        bus.eventBus = MainEventService.getInstance()
    } else {
        bus.connectionState = 1
        val listener = bus.ServiceListener()
        val channel = Hermes.channel
        channel.hermesListener = listener
        if (Hermes.context == null) {
            Hermes.context = baseContext.applicationContext
        }
        // other processes bind the event bus service unless it is bound or binding already
        val bindContext = baseContext.applicationContext
        // The check-and-mark runs under the channel lock so two callers cannot both create a
        // connection, and the connection is stored before binding starts.
        val connection = synchronized(channel) {
            if (channel.boundServices[HermesEventBus.Service::class.java] == true ||
                channel.bindingServices[HermesEventBus.Service::class.java] == true
            ) {
                null
            } else {
                channel.bindingServices[HermesEventBus.Service::class.java] = true
                val newConnection = channel.HermesServiceConnection()
                channel.connections[HermesEventBus.Service::class.java] = newConnection
                newConnection
            }
        }
        if (connection != null) {
            // Because servicePackage is null here, the intent always targets the service class in
            // this app's own package.
            val servicePackage: String? = null
            val intent = if (TextUtils.isEmpty(servicePackage)) {
                Intent(bindContext, HermesEventBus.Service::class.java)
            } else {
                Intent().setClassName(servicePackage!!, HermesEventBus.Service::class.java.name)
            }
            bindContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
        if (Hermes.context == null) {
            throw IllegalStateException("Hermes has not been initialized.")
        }
        Hermes.typeCenter.register(ClientMetricsData::class.java)
    }

    val billingListener = AdUtils.billingListener
    val billingClient = StoreBillingClient(applicationContext, billingListener)
    AdUtils.billingClient = billingClient
    billingClient.startConnection(ArrayChecks())

    // Suspending postpones the remaining setup by five seconds without blocking the calling
    // thread.
    delay(5000L)
    SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultAdapter(9))
    SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultRefreshHeaderAdapter(7))

    // This guard stops the ad blocker from being initialized twice if this setup runs again.
    if (!AdblockHelper.get().isInit()) {
        val adblockHelper = AdblockHelper.get()
        adblockHelper.init(applicationContext, null, "ADBLOCK")
            .preloadSubscriptions(
                R.raw.easylist_minified,
                R.raw.exceptionrules_minimal
            )
        adblockHelper.getSiteKeysConfiguration().setForceChecks(true)
    }
}
