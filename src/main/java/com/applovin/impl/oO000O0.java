/*
 * Carries one captured target plus an int and two longs, and serves two callback interfaces.
 * a(Object) treats the target as s0.a and forwards everything to r0.OoooOoo. invoke(Object) treats
 * the same target as an ExoPlayer AnalyticsListener.EventTime and reports an audio underrun. The
 * stored target must have the type the chosen entry point expects, or the cast fails.
 */
package com.applovin.impl;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class oO000O0 implements cc.a, ListenerSet.Event {

    public final Object OooOO0o;
    public final int OooO;
    public final long OooOO0;
    public final long OooOO0O;

    public oO000O0(Object target, int index, long positionMs, long extra) {
        this.OooOO0o = target;
        this.OooO = index;
        this.OooOO0 = positionMs;
        this.OooOO0O = extra;
    }

    @Override
    public void a(Object obj) {
        r0.OoooOoo(
                (s0.a) OooOO0o,
                OooO,
                OooOO0,
                OooOO0O,
                (s0) obj);
    }

    /**
     * The int and two longs fill onAudioUnderrun's buffer size, buffer duration in milliseconds
     * and elapsed time since the last feed, in that order.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioUnderrun(
                (AnalyticsListener.EventTime) OooOO0o,
                OooO,
                OooOO0,
                OooOO0O);
    }
}
