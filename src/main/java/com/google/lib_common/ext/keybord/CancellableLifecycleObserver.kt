/*
 * Observer whose pause, stop and destroy handlers are annotated for those lifecycle events but
 * have empty bodies, so adding it to a lifecycle triggers no action on any of them.
 */
package com.google.lib_common.ext.keybord

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class CancellableLifecycleObserver:LifecycleObserver {
    // 空实现
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed() {
    }
}
