/*
 * A no-argument function that, when invoked, builds share text from the stored ref and passes it
 * with the activity to OooOOOO_2.OooO0oO.
 */
package com.google.android.orionstream.utils

import android.app.Activity

import kotlin.jvm.internal.OooOOOO_2

import app.share.ShareHelper

class ActivityRefInvoker(private val activity: Activity, private val ref: String) :
    () -> Unit {
    override fun invoke() {
        OooOOOO_2.OooO0oO(
            activity,
            ShareHelper.buildShareText(ref)
        )
    }
}
