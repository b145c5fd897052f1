package base

import android.app.Application
import android.content.Context

/**
 * Root of the app's Application chain: application.BaseApplication extends
 * app.application.MainApplication, which extends this class. Its companion holds the application
 * context (BaseApplication.context), assigned first thing in onCreate.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {
        @JvmStatic
        lateinit var context: Context
    }
}
