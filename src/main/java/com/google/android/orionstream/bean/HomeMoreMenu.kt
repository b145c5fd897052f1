/*
 * Describes one menu entry by event string, name and icon Int values, plus a click action.
 */
package com.google.android.orionstream.bean

import functions.ClickFunction
import kotlin.Unit as SyncLock

/**
 * action is mutable and nullable, so it can be set after construction.
 */
data class HomeMoreMenu(
    val event: String,
    val name: Int,
    val icon: Int,
    var action: ClickFunction<SyncLock>?
)
