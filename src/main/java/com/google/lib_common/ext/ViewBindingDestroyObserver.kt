/*
 * Lifecycle observer whose onDestroyView is bound to the ON_DESTROY event of whichever lifecycle
 * it is added to.
 */
package com.google.lib_common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class ViewBindingDestroyObserver :LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        throw NullPointerException()
    }
}
