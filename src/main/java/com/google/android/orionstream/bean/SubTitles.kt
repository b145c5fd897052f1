/*
 * Pairs a subtitle file URL with its sub_cc value.
 */
package com.google.android.orionstream.bean

data class SubTitles(val sub_url:String, val sub_cc:String)
