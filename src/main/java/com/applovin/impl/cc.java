package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's player internals that no library has: a listener set's
 * event, delivered to each listener with a(listener).
 */
public final class cc {
    private cc() {
    }

    public interface a<T> {
        void a(T listener);
    }
}
