/*
 * Groups an integer type and an optional name with lists of categories and items.
 */
package com.google.android.orionstream.bean

data class FeatureTypeBean(
    val type: Int,
    val name: String?,
    val movies: List<FeatureCategoryBean>,
    val videos: List<FeatureTypeItemBean>,
)
