package com.facebook.internal

import android.os.Bundle
import webdialog.WebDialogException

/**
 * Results and errors both go to the owning fragment unchanged.
 */
class WebDialogCompleteListener(val owner: WebDialogFragment) : WebDialog.OnCompleteListener {
    override fun onComplete(values: Bundle?, error: WebDialogException?) {
        owner.onCompleteWebDialog(values, error)
    }
}
