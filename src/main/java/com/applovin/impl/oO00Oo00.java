/*
 * Carries a target, a format and a decoder-reuse object for two callback interfaces. a(Object)
 * casts them to s0.a, ic and pd and forwards them, with the s0 argument, to r0.Oooo000.
 * invoke(Object) casts them to an ExoPlayer EventTime, Format and DecoderReuseEvaluation and
 * reports an audio input format change to the given AnalyticsListener. The entry point used
 * decides which types the stored objects must have.
 */
package com.applovin.impl;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class oO00Oo00 implements cc.a, ListenerSet.Event {

    public final Object OooO;
    public final Object OooOO0;
    public final Object OooOO0O;

    /**
     * The same three objects serve both entry points, so their order must suit the parameter order
     * of both targets.
     */
    public oO00Oo00(Object target, Object format, Object decoderReuseEvaluation) {
        this.OooO = target;
        this.OooOO0 = format;
        this.OooOO0O = decoderReuseEvaluation;
    }

    @Override
    public void a(Object obj) {
        r0.Oooo000(
                (s0.a) OooO,
                (ic) OooOO0,
                (pd) OooOO0O,
                (s0) obj);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioInputFormatChanged(
                (AnalyticsListener.EventTime) OooO,
                (Format) OooOO0,
                (DecoderReuseEvaluation) OooOO0O);
    }
}
