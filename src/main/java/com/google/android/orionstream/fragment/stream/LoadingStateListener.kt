/*
 * Shows the details view unless the app bar is fully collapsed, and hides it once it collapses.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.utils.AppBarStateChangeListener
import ui.hide
import ui.show

class LoadingStateListener(
    private val fragment: MovieDetailsFragment,
) : AppBarStateChangeListener() {
    override fun onStateChanged(state: State) {
        when (state) {
            State.EXPANDED -> {
                // binding!! throws if the fragment's view binding has been cleared.
                fragment.binding!!.details.show()
            }

            State.COLLAPSED -> {
                fragment.binding!!.details.hide()
            }

            else -> {
                fragment.binding!!.details.show()
            }
        }
    }
}
