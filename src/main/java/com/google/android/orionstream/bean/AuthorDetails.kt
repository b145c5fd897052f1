/*
 * Mutable holder for an author's username, rating and avatar path.
 */
package com.google.android.orionstream.bean

data class AuthorDetails (
    var username: String,
    var rating: Float,
    var avatar_path: String
)
