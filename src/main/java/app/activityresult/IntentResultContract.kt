/*
 * Passes the given Intent through unchanged as the launch Intent and wraps the returned code and
 * Intent in an ActivityResult without interpreting them.
 */
package app.activityresult

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

class IntentResultContract : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: ComponentActivity, input: Intent) : Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?) : ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
