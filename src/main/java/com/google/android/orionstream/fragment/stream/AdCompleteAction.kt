package com.google.android.orionstream.fragment.stream

/** Runs the action that waited for the interstitial to close. */
class AdCompleteAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
