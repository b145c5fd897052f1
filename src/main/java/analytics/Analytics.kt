package analytics

import app.analytics.AnalyticsHub
import app.analytics.EventTracker

/**
 * The app's analytics entry used by the application and the web player: the same reporters and
 * events as AnalyticsHub (one hub).
 */
object Analytics {
    val reporters: ArrayList<EventTracker>
        get() = AnalyticsHub.platforms

    fun logEvent(event: String) = AnalyticsHub.logEventAll(event)

    fun logEvent(event: String, value: String) = AnalyticsHub.logEventWithValue(event, value)
}
