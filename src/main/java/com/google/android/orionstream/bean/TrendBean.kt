/*
 * Carries words with an action code (default 0), an optional command and an optional movie item.
 */
package com.google.android.orionstream.bean

data class TrendBean(
    val action:Int=0,
    val command:String?=null,
    val words:String,
    val movieItem: FeatureTypeItemBean?
)
