/*
 * Invoking asks the TvPlayFragment to handle a back request.
 */
package com.google.android.orionstream.fragment.stream

class TvPlayAction(private val fragment: TvPlayFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestBack()
    }
}
