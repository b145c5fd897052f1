/*
 * Wraps a no-argument lambda as a function object; invoke runs it once.
 */
package com.google.android.orionstream.fragment.stream

class ActionInvoker(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
