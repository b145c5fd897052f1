/*
 * Wraps one page of Review results with its id and paging totals.
 */
package com.google.android.orionstream.bean

data class Reviews(
        val id: Int,
        val total_results: Int,
        val total_pages: Int,
        var results: MutableList<Review>
)
