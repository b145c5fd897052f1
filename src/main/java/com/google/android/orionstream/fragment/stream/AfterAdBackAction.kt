/*
 * Asks the search fragment to go back; BackClickAction runs it after the interstitial or directly.
 */
package com.google.android.orionstream.fragment.stream

class AfterAdBackAction(
    private val fragment: StreamSearchFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requestBack()
    }
}
