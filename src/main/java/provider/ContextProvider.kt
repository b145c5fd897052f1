/*
 * A shared holder that returns the application context from AppContext on each call.
 */
package provider

import android.content.Context
import appcontext.AppContext

/**
 * Gives the application context.
 */
class ContextProvider {
    fun getContext(): Context = AppContext.get()

    companion object {
        @JvmField
        val instance = ContextProvider()
    }
}
