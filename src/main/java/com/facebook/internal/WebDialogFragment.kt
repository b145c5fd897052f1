package com.facebook.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.facebook.FacebookException

/**
 * A dialog fragment hosting a Facebook web dialog: when the dialog completes, its activity finishes
 * with the dialog's values (RESULT_OK) or the error (RESULT_CANCELED).
 */
open class WebDialogFragment : DialogFragment() {
    fun onCompleteWebDialog(values: Bundle?, error: FacebookException?) {
        val activity = activity ?: return
        val intent = Intent()
        if (values != null) {
            intent.putExtras(values)
        }
        if (error != null) {
            intent.putExtra("error_message", error.message)
        }
        activity.setResult(if (error == null) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
        activity.finish()
    }
}
