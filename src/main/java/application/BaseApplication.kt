package application

import android.content.Context
import app.application.MainApplication

/**
 * The app's Application base (StreamApplication extends it). BaseApplication.context here is the
 * same application context as base.BaseApplication.context, which the chain's onCreate assigns
 * before the subclass's own onCreate body runs.
 */
open class BaseApplication : MainApplication() {

    companion object {
        @JvmStatic
        var context: Context
            get() = base.BaseApplication.context
            set(value) {
                base.BaseApplication.context = value
            }
    }
}
