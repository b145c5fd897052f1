/*
 * Adapter around one object that serves several callback interfaces, each of which casts wrapped
 * to the type it needs. An instance only works for callbacks that match what it wraps; any other
 * callback throws ClassCastException. The rectangle callback drives a PhotoView, the event one
 * reports DRM keys loaded for an event time, the observer logs errors, and the last two forward to
 * r0 and b2.
 */
package com.applovin.impl

import android.graphics.RectF
import android.util.Log
import androidx.lifecycle.Observer
import functions.ClickFunction2
import com.chartboost.sdk.impl.b2
import com.flyjingfish.openimagelib.photoview.PhotoView
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnSuccessListener
import errors.ErrorInfo

class oO00Oo0 : cc.a<Any>, OnSuccessListener<Any?>, com.flyjingfish.openimagelib.photoview.OooOO0O_2, ListenerSet.Event<Any>,
    Observer<Any?> {

    @JvmField val wrapped:Any

    constructor(wrapped:Any) {
        this.wrapped=wrapped
    }

    override fun OooO00o(rect: RectF) {
        val photoView=(wrapped as PhotoView)
        (photoView.OooOO0O as oO00Oo0?)?.OooO00o(rect)
        // The chained handler above runs either way, but the rectangle is stored and applied only
        // while this flag is false.
        if (!photoView.OooO.OoooOoO) {
            val attacher=photoView.OooOOO0
            attacher.OooOO0=rect
            // Called after the field is set so it works with the new rectangle.
            attacher.OooO0O0()
        }
    }

    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).onDrmKeysLoaded(wrapped as AnalyticsListener.EventTime)
    }

    override fun onChanged(t: Any?) {
        // A null value is skipped; any other value must be an ErrorInfo or the cast throws.
        val event=t as ErrorInfo?
        if (event != null) {
            // The log tag is the simple class name of the wrapped object.
            Log.w(wrapped.javaClass.simpleName, "error: " + event)
        }
    }

    override fun a(value: Any?) {
        r0.OoooOOO(wrapped as s0.a,value as s0)
    }

    override fun onSuccess(t: Any?) {
        b2.a(wrapped as ClickFunction2,t)
    }

}
