/*
 * No-argument action that pushes a new MoviePlayWebFragment for the detail fragment's current
 * item, with an empty arguments Bundle.
 */
package com.google.android.orionstream.fragment.stream

import android.os.Bundle

class OpenPlayerAction(private val fragment: MovieDetailsFragment) : () -> Unit {
    override fun invoke() {
        val history = fragment.item
        val args = Bundle()
        val playFragment = MoviePlayWebFragment(history)
        playFragment.arguments = args
        fragment.pushFragment(playFragment)
    }
}
