/*
 * A menu entry made of a name, an icon int and a nullable action callback that can be replaced.
 */
package com.google.android.orionstream.bean

data class WebMoreMenu(
     val name: String,
     val icon: Int,
     var action: (() -> Unit)?,
) {
}
