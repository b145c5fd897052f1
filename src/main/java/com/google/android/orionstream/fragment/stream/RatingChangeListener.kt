/*
 * Stores every rating change in the fragment's ratio, whether or not the user made it, and
 * RateClickListener reads it when the rate button is clicked.
 */
package com.google.android.orionstream.fragment.stream

import android.widget.RatingBar

class RatingChangeListener(private val fragment: MoviePlayWebFragment) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        fragment.ratio = rating
    }
}
