/*
 * Wraps HomeSubListFragment.requestBack in a no-argument callback usable as a () -> Unit.
 */
package com.google.android.orionstream.fragment.stream

class HomeSubListRefresh(private val fragment: HomeSubListFragment) : Function0<Unit> {
    override fun invoke() {
        HomeSubListFragment.START_INDEX
        fragment.requestBack()
    }
}
