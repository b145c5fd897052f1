/*
 * Main-thread Handler tied to an optional LifecycleOwner. It subscribes to the owner's lifecycle
 * when built, and on ON_DESTROY it drops everything still queued and unsubscribes. With a null
 * owner it is never subscribed, so queued work is not cleared automatically.
 */
package com.google.lib_common.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class LifecycleHandler(val lifecycleOwner: LifecycleOwner?):Handler(Looper.getMainLooper()), LifecycleObserver {

    init{
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // A null token removes every pending callback and message posted through this handler, so
        // work queued before destruction does not run afterwards.
        removeCallbacksAndMessages(null)
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }
}
