/*
 * When a WebDialog completes, finishes the owner's activity with RESULT_OK and copies the values
 * into the result intent, ignoring the error.
 */
package com.facebook.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.FacebookException

class WebDialogFinishListener(val owner: WebDialogFragment) : WebDialog.OnCompleteListener {
    override fun onComplete(values: Bundle?, error: FacebookException?) {
        owner.activity?.run {
            val intent = Intent()
            intent.putExtras(values ?: Bundle())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
