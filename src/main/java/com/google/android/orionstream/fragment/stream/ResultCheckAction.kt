/*
 * Loads search results unless the search input is null; a null binding throws.
 */
package com.google.android.orionstream.fragment.stream

class ResultCheckAction(
    private val fragment: StreamSearchFragment,
) : () -> Unit {
    override fun invoke() {
        if (fragment.binding!!.searchInput == null) {
            return
        }

        fragment.loadSearchResults()
    }
}
