/*
 * Shows the details view while the app bar is expanded and hides it only when the bar is fully
 * collapsed.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.utils.AppBarStateChangeListener
import com.google.android.orionstream.utils.AppBarStateChangeListener.State
import ui.hide
import ui.show

class DetailsStateListener(val fragment: TvDetailsFragment) : AppBarStateChangeListener() {
    override fun onStateChanged(state: State) {
        when (state) {
            State.EXPANDED -> fragment.binding!!.details.show()
            State.COLLAPSED -> fragment.binding!!.details.hide()
            else -> fragment.binding!!.details.show()
        }
    }
}
