/*
 * Pairs a genre id with its name, as a FlowBase subtype.
 */
package com.google.android.orionstream.bean

data class Genre(
    val id: Int,
    val name: String,
) : FlowBase() {
    /**
     * The display name is simply the stored name.
     */
    override fun getDisplayName(): String = name
}
