/*
 * Defines how an input becomes a launch Intent and how a result code plus Intent become the
 * output; getSynchronousResult defaults to null.
 */
package app.activityresult

import android.content.Intent
import androidx.activity.ComponentActivity

abstract class ActivityResultContract<I, O> {

    abstract fun createIntent(context: ComponentActivity, input: I)
        : Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?)
        : O

    open fun getSynchronousResult(context: ComponentActivity, input: I)
        : ResultBox<O>? {
        return null
    }

    class ResultBox<T>(val value: T)
}
