/*
 * Switches the search button between its red and plain icons as the query turns non-blank or
 * blank. The shared editFlag remembers the last state, so the image changes only when that state
 * flips.
 */
package com.google.android.orionstream.fragment.stream

import com.cine.cloud.movie.free.taballa.R
import kotlin.jvm.internal.Ref

class SearchTextAction(private val editFlag: Ref.BooleanRef, private val fragment:StreamSearchFragment) : (String) -> Unit {

    override fun invoke(text: String)  {
        val hasText = !text.isNullOrBlank()
        // e.g. typing "a" then "ab" sets the red icon once, and clearing the text restores the
        // plain one.
        if (hasText != editFlag.element) {
            editFlag.element = !text.isNullOrBlank()
            if (! text.isNullOrBlank()) {
                fragment.binding.searchButton.setImageResource(R.drawable.ic_search_red)
            }
            else {
                fragment.binding.searchButton.setImageResource(R.drawable.ic_search)
            }
        }
    }
}
