/*
 * Holds one cast or crew entry as a MultiItem whose item type defaults to 1.
 */
package com.google.android.orionstream.bean

import app.adapter.item.MultiItem

/**
 * The generated equals compares every constructor field while hashCode uses only id, so equal
 * entries always hash alike.
 */
data class CastCrew(
    val id               : Int,
    val gender: Int,
    var name             : String,
    var known_for_department: String,
    var known_for        : List<FeatureTypeItemBean>,
    var original_name    : String,
    var profile_path     : String,
    var character        : String,
    var job              : String,
    val order: Int,
    override var itemType: Int = 1
    ): MultiItem {

    // Hash is based on the id only
    override fun hashCode(): Int = id
}
