/*
 * Wraps a list of Genre values under one genres property.
 */
package com.google.android.orionstream.bean

data class Genres(val genres: List<Genre>)
