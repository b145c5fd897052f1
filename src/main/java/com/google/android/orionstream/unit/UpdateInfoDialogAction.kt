/*
 * When invoked, inflates the update-info layout and fills in the content, the title and two button
 * labels taken from the application's string resources. It then shows the dialog with back presses
 * and outside touches disabled. The force flag hides the cancel button, and one listener built
 * from the sure and cancel actions and the dialog is registered on both buttons.
 */
package com.google.android.orionstream.unit

import android.widget.TextView
import com.applovin.impl.oO00OOo0
import com.cine.cloud.movie.free.taballa.R
import com.evlavio.safe.orion.stream.activity.CancelClickAction
import com.evlavio.safe.orion.stream.activity.MainActivity
import com.evlavio.safe.orion.stream.activity.SureClickAction
import base.BaseApplication
import dialog.LineDialogBuilder
import functions.ClickFunction
import kotlin.jvm.internal.Lambda

class UpdateInfoDialogAction(
    private val activity: MainActivity,
    private val content: String,
    private val title: String,
    private val force:Boolean,
    private val actionSure: SureClickAction,
    private val actionCancel: CancelClickAction
) : Lambda<Unit>(0), ClickFunction<Unit> {
    override fun invoke() {
        LineDialogBuilder
            .create(R.layout.dialog_update_info, activity)
            .also {
                // Because the dialog cannot be cancelled, a forced update leaves the Yes button's
                // listener as its only visible way out.
                it.setCancelable(false)
                it.setCanceledOnTouchOutside(false)
                (it.findView(R.id.tvContent) as TextView).text = content
                (it.findView(com.youth.banner.R.id.title) as TextView).text = title

                (it.findView(R.id.btnCancel) as TextView).text =
                    BaseApplication.context.getString(R.string.text_btn_cancel)
                (it.findView(R.id.btnYes) as TextView).text =
                    BaseApplication.context.getString(R.string.str_download)
                // Visibility of the cancel button is the inverse of force, but the shared listener
                // below is still registered on btnCancel either way.
                it.setViewVisible(R.id.btnCancel,!force)
                it.setViewVisible(R.id.tvContent, true)
                it.setViewVisible(com.youth.banner.R.id.title, true)
                it.setViewVisible(R.id.btnYes, true)
                it.setClickListener(oO00OOo0(actionSure, actionCancel, it), R.id.btnCancel, R.id.btnYes)
                it.show()
            }
    }
}
