/*
 * Application subclass that pins the font scale to 1.0 on some devices and publishes the
 * application context and a mode number through its companion object. onCreate stores
 * applicationContext before asking AdUtils for the mode, so the context is already set when that
 * call reads it. Until onCreate runs, mode holds its default of 3.
 */
package app.application

import app.ads2.AdUtils
import base.BaseApplication
import android.content.Context
import android.content.res.Resources
import android.os.Build
import delegate.ContextDelegate

open class MainApplication : BaseApplication() {

    // Samsung and LG devices: keep the font scale at 1.0
    final override fun getResources(): Resources {
        val resources = super.getResources()
        val manufacturer = Build.MANUFACTURER.lowercase()
        // The match is by substring of the lowercased manufacturer name, so any name containing
        // either string is affected.
        if (manufacturer.contains("samsung") || manufacturer.contains("lg")) {
            val configuration = resources.configuration
            // The check skips the deprecated updateConfiguration call once the scale is already
            // 1.0.
            if (configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f
                @Suppress("DEPRECATION")
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
        return resources
    }

    override fun onCreate() {
        super.onCreate()
        ContextHolder.context = applicationContext
        // The extended mode yields 4; otherwise it yields 3, which equals the field's default.
        ContextHolder.mode = if (AdUtils.useExtendedMode(ContextHolder.context)) {
            4
        } else {
            3
        }
    }

    companion object ContextHolder {

        /**
         * Java callers reach this getter as requireContext().
         */
        @get:JvmName("requireContext")
        var context: Context by ContextDelegate()

        @JvmField
        var mode: Int = 3

        // The other forms in which callers reach the same context and mode.
        val appMode: Int get() = mode
        val contextHolder: ContextHolder get() = this
        fun get(): Context = context
        fun getContext(): Context = context
        fun currentContext(): Context = context
        fun appContext(): Context = context
        fun getAppContext(): Context = context
        fun context(): Context = context
    }


}
