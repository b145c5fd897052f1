/*
 * Adapts WebDialog completion to the owning WebDialogFragment by forwarding the result bundle and
 * error unchanged.
 */
package com.facebook.internal

import android.os.Bundle
import com.facebook.FacebookException

class WebDialogCompleteListener(val owner: WebDialogFragment) : WebDialog.OnCompleteListener {
    override fun onComplete(values: Bundle?, error: FacebookException?) {
        owner.onCompleteWebDialog(values, error)
    }
}
