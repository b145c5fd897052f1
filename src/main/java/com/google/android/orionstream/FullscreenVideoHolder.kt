/*
 * Process-wide singleton holding a WebChromeClient custom view and its callback; both start null
 * and any caller may replace them.
 */
package com.google.android.orionstream

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient

@SuppressLint("StaticFieldLeak")
object FullscreenVideoHolder {
    @SuppressLint("StaticFieldLeak")
    var customView: View? = null

    var customViewCallback: WebChromeClient.CustomViewCallback? = null
}
