package com.google.android.orionstream.fragment.stream

/** Leaves the movie player page (after the back interstitial, or at once). */
class PlayerBackAction(private val fragment: MoviePlayWebFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestBack()
    }
}
