package analytics

import app.analytics.EventTracker
import app.analytics.FirebaseEventTracker

/**
 * The app's reporter: sends every event to Firebase Analytics.
 */
class AppAnalyticsReporter : EventTracker by FirebaseEventTracker()
