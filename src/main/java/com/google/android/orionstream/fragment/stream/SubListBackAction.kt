package com.google.android.orionstream.fragment.stream

/**
 * Leaves the "more" list (after the interstitial, for CPC users): the fragment asks its host to
 * go back.
 */
class SubListBackAction(private val fragment: HomeSubListFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestBack()
    }
}
