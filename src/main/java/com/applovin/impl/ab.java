package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a request (a) for an ad view.
 */
public final class ab {
    private ab() {
    }

    public static class a {
    }
}
