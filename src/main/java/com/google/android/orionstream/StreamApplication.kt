/*
 * Sets up app-wide services when the process starts, but only in the app's main process, which it
 * finds by reading the current process name through reflection. onCreate first initializes
 * WorkManager and MMKV, then sets the shared BaseApplication.context, then runs initComponents,
 * and finally launches init() on AppCoroutines. initComponents registers analytics reporters, ads,
 * referrer tracking and lifecycle callbacks, opens the ObjectBox store, sets up toasts and sends
 * RxJava's global errors to analytics. MMKV setup and component setup are caught separately, so an
 * MMKV failure does not stop component setup.
 */
package com.google.android.orionstream

import analytics.Analytics
import analytics.AppAnalyticsReporter
import android.app.Application
import android.view.Gravity
import androidx.work.Configuration
import androidx.work.WorkManager
import application.BaseApplication
import com.facebook.FacebookSdk
import com.facebook.appevents.Oooo0_2
import com.getkeepsafe.relinker.ReLinker
import com.google.android.orionstream.ad.api.InterstitialAdHelper
import com.google.android.orionstream.aws.AppLinkReferrer
import com.google.android.orionstream.bean.MyObjectBox
import com.tencent.mmkv.MMKV
import coroutine.AppCoroutines
import crash.CrashHandler
import io.objectbox.exception.FileCorruptException
import io.reactivex.plugins.RxJavaPlugins
import kotlin.jvm.internal.o00000_2
import lifecycle.AppLifecycleCallback
import toast.CustomToast
import toast.ToastStrategy
import toastcore.IToast
import util.KVHelper
import util.ToastUtils

class StreamApplication : BaseApplication() {

    companion object {
        val DEFAULT_VALUE = 0
    }

    // Reports the stack trace of errors that reach RxJava's global handler
    private val RxErrorHandler: (Throwable) -> Unit = { throwable ->
        val stackTrace = throwable.stackTrace
        val buffer = StringBuffer()
        for (element in stackTrace) {
            // trimIndent drops the first and last blank lines and the shared indent, so each frame
            // is added as its text followed by one newline, e.g. "a.B.c(B.kt:10)\n".
            buffer.append("\n                $element\n                \n                ".trimIndent())
        }
        Analytics.logEvent("rxjava_error_handler", buffer.toString())
    }

    fun initComponents() {
        val reporters = Analytics.reporters
        reporters.add(AppAnalyticsReporter())
        // init is called on every reporter in the shared list, including any that were already
        // there before this one was added.
        reporters.forEach { it.init(this) }
        InterstitialAdHelper.initAdProvider()
        AppLinkReferrer.start(this)
        registerActivityLifecycleCallbacks(AppLifecycleCallback)

        val builder = MyObjectBox.builder()
        builder.androidContext(BaseApplication.context.applicationContext)
        try {
            o00000_2.boxStore = builder.build()
        } catch (e: FileCorruptException) {
            // If the store file is corrupt, a second build is tried from the previous commit; if
            // that also fails, the exception leaves initComponents and is printed in onCreate, and
            // every step after this one is skipped.
            builder.usePreviousCommit()
            o00000_2.boxStore = builder.build()
        }

        Oooo0_2.OooO00o_2.OooO0O0(this, null)
        FacebookSdk.setAutoLogAppEventsEnabled(true)

        val toastFactory: ToastStrategy = ToastFactory()
        // The strategy must be assigned before the CrashHandler block below, because bindStyle is
        // reached through ToastUtils.strategy.
        ToastUtils.strategy = toastFactory
        toastFactory.registerStrategy(this)

        CrashHandler().apply {
            ToastUtils.strategy.bindStyle(this)
        }
        RxJavaPlugins.setErrorHandler(RxErrorHandler)
    }

    override fun onCreate() {
        super.onCreate()
        // Any reflection failure yields null, which never equals packageName, so the whole setup
        // is skipped in that case.
        val processName: String? = try {
            val declaredMethod = Class.forName(
                "android.app.ActivityThread", false,
                StreamApplication::class.java.classLoader
            ).getDeclaredMethod("currentProcessName")
            declaredMethod.isAccessible = true
            val result = declaredMethod.invoke(null)
            // A non-String result is treated the same as a failure.
            if (result is String) result else null
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        // Initialize only in the main process
        if (packageName == processName) {
            WorkManager.initialize(BaseApplication.context.applicationContext, Configuration.Builder().build())

            try {
                // MMKV keeps its files under filesDir/mmkv, and its native library is loaded
                // through ReLinker.
                MMKV.initialize(filesDir.absolutePath + "/mmkv") { libName ->
                    ReLinker.loadLibrary(this, libName)
                }
                KVHelper.kv = MMKV.defaultMMKV()
                MMKV.getRootDir()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            try {
                // This must come before initComponents, which reads
                // BaseApplication.context.applicationContext to build the ObjectBox store.
                BaseApplication.context = applicationContext
                initComponents()
                // init() runs only if initComponents returned without throwing.
                AppCoroutines.launch {
                    init()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // Shows toasts at the bottom of the screen with custom durations
    class ToastFactory : ToastStrategy() {
        override fun createToast(application: Application): IToast {
            val toast = super.createToast(application)
            // Only CustomToast instances are adjusted; any other IToast is returned unchanged.
            if (toast is CustomToast) {
                toast.shortDuration = 2000
                toast.longDuration = 5000
                toast.setGravity(Gravity.BOTTOM, 0, 200)
            }
            return toast
        }
    }
}
