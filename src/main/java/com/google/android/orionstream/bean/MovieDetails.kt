/*
 * Holds a movie's Stream list in its single property, STREAME.
 */
package com.google.android.orionstream.bean

data class MovieDetails(
    var STREAME: List<Stream>
)
