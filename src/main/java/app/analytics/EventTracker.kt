/*
 * Contract for analytics backends: initialize with the application, then log events.
 */
package app.analytics

import android.app.Application

interface EventTracker {
    fun init(application: Application)
    fun logEvent(event: String, value: String?, params: Map<String, String?>?)
}
