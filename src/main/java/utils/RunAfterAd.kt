package utils

import android.os.Handler
import android.os.Looper

private val afterAdHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [action] on the main thread once the interstitial callback has returned (posted, never inline). */
fun runAfterAd(action: () -> Unit) {
    afterAdHandler.post(action)
}
