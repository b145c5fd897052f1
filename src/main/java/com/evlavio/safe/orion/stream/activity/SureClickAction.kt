package com.evlavio.safe.orion.stream.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.google.android.orionstream.aws.UpdateInfo
import functions.ClickFunction
import kotlin.jvm.internal.Lambda

/**
 * The update prompt's "Download" button: opens the Play Store page of updateInfo.pack (the web
 * page when no store app is there). The dialog stays open.
 */
class SureClickAction(
    private val activity: Activity,
    private val updateInfo: UpdateInfo,
) : Lambda<Unit>(0), ClickFunction<Unit> {
    override fun invoke() {
        val pack = updateInfo.pack.ifEmpty { activity.packageName }
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pack"))
            intent.setPackage("com.android.vending")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pack"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                activity.startActivity(intent)
            } catch (e2: ActivityNotFoundException) {
                e2.printStackTrace()
            }
        }
    }
}
