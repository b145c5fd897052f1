/*
 * Runs the fragment's search when the image is clicked; the clicked view is ignored.
 */
package com.google.android.orionstream.fragment.stream

import android.widget.ImageView

class ImageClickAction(
    private val fragment: StreamSearchFragment,
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        fragment.search()
    }
}
