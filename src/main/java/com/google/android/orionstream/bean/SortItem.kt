/*
 * Describes one sort option: normal and selected drawable IDs, a string-resource title and a flag
 * string.
 */
package com.google.android.orionstream.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SortItem(
    @DrawableRes var iconNormal: Int,
    @DrawableRes var iconSelected: Int,
    @StringRes var title: Int,
    var flag: String
)
