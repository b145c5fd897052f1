/*
 * Carries a success flag together with content text and error text.
 */
package com.google.android.orionstream.bean

data class HttpResponse(
    val success: Boolean,
    val content: String,
    val error: String,
)
