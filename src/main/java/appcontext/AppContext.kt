package appcontext

import android.app.Application
import android.content.Context

/**
 * The application context: the running Application, as the platform's ActivityThread reports it
 * (read once, then kept).
 */
object AppContext {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun get(): Context {
        context?.let { return it }
        val app = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication")
            .invoke(null) as Application
        context = app
        return app
    }
}
