package com.google.lib_common.base

import android.util.Log

/**
 * Debug trace of the base screens ("activity---->Name", fragment life steps).
 */
fun String.println() {
    Log.d("lib_common", this)
}
