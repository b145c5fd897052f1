package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's player internals that no library has: an analytics
 * listener. Every event reaches onEvent with its event time, a name and the event's values.
 */
public interface s0 {
    default void onEvent(a eventTime, String name, Object... values) {
    }

    /** The time and position at which an event happened. */
    final class a {
        public final long realtimeMs;

        public a(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
