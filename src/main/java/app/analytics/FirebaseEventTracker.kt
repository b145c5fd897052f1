/*
 * Sends events to Firebase Analytics once init has stored an instance; until then the null-safe
 * calls drop every event without error.
 */
package app.analytics

import android.app.Application
import android.os.Bundle
import app.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventTracker() : EventTracker {
    var firebaseAnalytics: FirebaseAnalytics? = null

    override fun init(context: Application) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    override fun logEvent(
        event: String,
        value: String?,
        params: Map<String, String?>?,
    ) {
        // A params map wins: value is ignored whenever params is non-null, and each entry is put
        // as a string, null values included.
        if (params != null) {
            val name = event.trim()
            try {
                val bundle = Bundle()
                for (key in params.keys) {
                    bundle.putString(key, params[key])
                }
                firebaseAnalytics?.logEvent(name.trim(), bundle)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (value != null) {
            val name = event.trim()
            if (firebaseAnalytics != null) {
                // A lone value is sent under "p1", the same key AnalyticsHub uses in its revenue
                // bundles.
                val bundle: Bundle = Utils.newBundleWithString("p1", value)
                firebaseAnalytics?.logEvent(name.trim(), bundle)
            }
        } else {
            val name = event.trim()
            firebaseAnalytics?.logEvent(name.trim(), Bundle())
        }
    }
}
