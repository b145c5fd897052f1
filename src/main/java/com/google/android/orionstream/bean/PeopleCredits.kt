/*
 * A person's credits, with cast as FeatureTypeItemBean items and crew as CastCrew entries.
 */
package com.google.android.orionstream.bean

data class PeopleCredits(
    val id: Int,
    var cast: List<FeatureTypeItemBean>,
    var crew: List<CastCrew>
)
