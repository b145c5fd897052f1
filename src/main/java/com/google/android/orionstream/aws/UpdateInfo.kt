/*
 * Holds two update flags, a pack string and a days count, all immutable.
 */
package com.google.android.orionstream.aws

data class UpdateInfo(
    val enable: Boolean,
    val force: Boolean,
    val pack: String,
    val days: Int,
)
