/*
 * Pairs a fixed name with a signLevel that can change after creation.
 */
package com.google.android.orionstream.bean

data class VpnBean(
    val name: String,
    var signLevel:Int,
) {

}
