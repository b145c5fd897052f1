/*
 * Forwards each invoke call to the wrapped no-argument action.
 */
package com.google.android.orionstream.fragment.stream

class ActionInvoker2(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
