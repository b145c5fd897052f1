/*
 * Forwards player analytics events to an s0 listener through static methods that keep no state:
 * each call hands onEvent the event time, a fixed event name and its own arguments in argument
 * order as varargs. A listener that keeps s0's default onEvent ignores them all.
 */
package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's player internals that no library has: the analytics
 * collector's event calls. Each one tells the listener of one named event at an event time.
 */
public final class r0 {
    /**
     * The private constructor means the class is only used through its static methods.
     */
    private r0() {
    }

    public static void OooO0Oo(s0.a eventTime, d9 loadInfo, o5 mediaData, s0 listener) {
        listener.onEvent(eventTime, "loadStarted", loadInfo, mediaData);
    }

    public static void OooO0oo(s0.a eventTime, pd metadata, s0 listener) {
        listener.onEvent(eventTime, "metadata", metadata);
    }

    public static void OooOO0(s0.a eventTime, nh.b commands, s0 listener) {
        listener.onEvent(eventTime, "availableCommandsChanged", commands);
    }

    public static void OooOOo(s0.a eventTime, Exception error, s0 listener) {
        listener.onEvent(eventTime, "audioCodecError", error);
    }

    public static void Oooo0O0(s0.a eventTime, Exception error, s0 listener) {
        listener.onEvent(eventTime, "videoCodecError", error);
    }

    /**
     * The int is boxed into the Object varargs array, so the listener receives an Integer.
     */
    public static void OooOoOO(s0.a eventTime, int value, s0 listener) {
        listener.onEvent(eventTime, "playbackStateChanged", value);
    }

    public static void OooOoo(s0.a eventTime, mh value, s0 listener) {
        listener.onEvent(eventTime, "playbackParametersChanged", value);
    }

    public static void OooOooO(s0.a eventTime, long value, s0 listener) {
        listener.onEvent(eventTime, "seekIncrementChanged", value);
    }

    /**
     * The reason comes first and then the old and new positions, so a listener reads values[0],
     * values[1] and values[2] in that order.
     */
    public static void OooOooo(s0.a eventTime, int reason, nh.f oldPosition, nh.f newPosition, s0 listener) {
        listener.onEvent(eventTime, "positionDiscontinuity", reason, oldPosition, newPosition);
    }

    public static void Oooo000(s0.a eventTime, ic format, pd evaluation, s0 listener) {
        listener.onEvent(eventTime, "inputFormatChanged", format, evaluation);
    }

    public static void Oooo0o0(s0.a eventTime, int value, s0 listener) {
        listener.onEvent(eventTime, "repeatModeChanged", value);
    }

    public static void OooooOO(s0.a eventTime, int value, s0 listener) {
        listener.onEvent(eventTime, "audioSessionIdChanged", value);
    }

    /**
     * No values follow the name, so onEvent gets an empty array, not null.
     */
    public static void OoooOOO(s0.a eventTime, s0 listener) {
        listener.onEvent(eventTime, "drmKeysLoaded");
    }

    /**
     * The count arrives as an Integer and both longs arrive boxed as Long, in parameter order.
     */
    public static void OoooOoo(s0.a eventTime, int count, long elapsedMs, long extra, s0 listener) {
        listener.onEvent(eventTime, "droppedFrames", count, elapsedMs, extra);
    }
}
