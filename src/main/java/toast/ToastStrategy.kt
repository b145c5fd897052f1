package toast

import android.app.Application
import toastcore.IToast

/**
 * Decides how the app's toasts are made and shown. Subclasses override createToast to set up the
 * toast; registerStrategy binds the strategy to the application.
 */
open class ToastStrategy {
    var application: Application? = null
        private set

    /** The object bound as style (StreamApplication binds its CrashHandler). */
    var style: Any? = null
        private set

    open fun createToast(application: Application): IToast = CustomToast(application)

    fun registerStrategy(application: Application) {
        this.application = application
    }

    fun bindStyle(style: Any) {
        this.style = style
    }

}
