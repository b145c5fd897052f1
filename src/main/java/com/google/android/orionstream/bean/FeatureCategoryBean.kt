package com.google.android.orionstream.bean

/**
 * One category entry of a FeatureTypeBean section (a genre-like group of titles): its id and name.
 */
data class FeatureCategoryBean(
    val id: Int,
    val name: String?,
)
