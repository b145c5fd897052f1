/*
 * Asks the TV details fragment to go back through requestBack.
 */
package com.google.android.orionstream.fragment.stream

class RefreshAction(
    private val fragment: TvDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requestBack()
    }
}
