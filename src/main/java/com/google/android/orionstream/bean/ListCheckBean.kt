/*
 * Bundles a name, an icon Int and an index for one list entry.
 */
package com.google.android.orionstream.bean

data class ListCheckBean(
    val name: String,
    val icon: Int,
    val index: Int
)
