package com.applovin.impl.sdk.network;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a
 * network request queue; OooO0OO marks it started.
 */
public class b {
    public boolean started;

    public static void OooO0OO(b queue) {
        queue.started = true;
    }
}
