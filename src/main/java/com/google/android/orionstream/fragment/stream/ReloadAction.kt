/*
 * Callback that only calls the fragment's requestBack when invoked.
 */
package com.google.android.orionstream.fragment.stream

class ReloadAction(private val fragment: MoviePlayWebFragment) : () -> Unit {

    override fun invoke() {
        fragment.requestBack()
    }
}
