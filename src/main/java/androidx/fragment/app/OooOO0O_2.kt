package androidx.fragment.app

import android.view.View
import dialog.LineDialogBuilder

/**
 * Click listener of a dialog's close button: runs the action (when there is one), then dismisses
 * the dialog.
 */
class OooOO0O_2(
    private val action: (() -> Unit)?,
    private val dialog: LineDialogBuilder,
) : LineDialogBuilder.ClickListener {
    override fun onClick(v: View?) {
        action?.invoke()
        dialog.dismiss()
    }
}
