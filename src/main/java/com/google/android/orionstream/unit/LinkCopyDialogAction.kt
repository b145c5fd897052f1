/*
 * Builds and shows the link-copy dialog when invoked as a zero-argument lambda or click function.
 * When the dialog is dismissed, DismissListenerAdapter passes the event on to the supplied
 * ActivityRefInvoker, and the close view gets a listener built from actionSure and the dialog.
 */
package com.google.android.orionstream.unit

import android.app.Activity
import androidx.fragment.app.OooOO0O_2
import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.utils.ActivityRefInvoker
import kotlin.jvm.internal.Lambda
import dialog.LineDialogBuilder
import functions.ClickFunction

class LinkCopyDialogAction(
    private val activity: Activity,
    private val dismissAction: ActivityRefInvoker
) : Lambda<Unit>(0), ClickFunction<Unit> {
    private val actionSure: ClickFunction<Unit>? = null

    override fun invoke() {
        LineDialogBuilder
            .create(R.layout.dialog_link_copy, activity)
            .also {
                it.setOnDismissListener(
                    DismissListenerAdapter(
                        dismissAction
                    )
                )
                // Back presses and outside touches are both disabled, so the dialog can only be
                // closed through the close view's listener or a dismiss made in code.
                it.setCanceledOnTouchOutside(false)
                it.setCancelable(false)
                it.setClickListener(OooOO0O_2(actionSure, it), R.id.close)
                it.show()
            }
    }
}
