package app.helpers

import android.view.View

/**
 * Readable name of a view for log lines: the entry name of its id, or "UNKNOWN".
 */
object ViewNames {
    @JvmStatic
    fun getName(view: View): String {
        return try {
            view.context.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            "UNKNOWN"
        }
    }
}
