/*
 * Copies every rating bar change, whether from the user or from code, into fragment.ratio for
 * RateClickListener2 to read.
 */
package com.google.android.orionstream.fragment.stream

import android.widget.RatingBar

class RatingChangeListener2(private val fragment: TvPlayFragment) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        fragment.ratio = rating
    }
}
