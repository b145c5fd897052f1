/*
 * Holds one person's profile fields; only id is fixed, and the rest can be reassigned.
 */
package com.google.android.orionstream.bean

data class PeopleDetails(
        val id: Int,
        var birthday: String,
        var place_of_birth: String,
        var known_for_department: String,
        var biography: String,
        var also_known_as: MutableList<String>
)
