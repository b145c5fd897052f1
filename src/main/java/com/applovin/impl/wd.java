package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a listener (a) told when a request is done.
 */
public final class wd {
    private wd() {
    }

    public interface a {
        default void onDone(ab.a request) {
        }
    }
}
