/*
 * Serializable record of a company's id, logo path, name and country.
 */
package com.google.android.orionstream.bean

import java.io.Serializable

data class Company(
    val id: Int,
    var logo_path : String,
    var name      : String,
    var origin_country: String,
) : Serializable
