package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: counts
 * the calls of c() (a periodic tick).
 */
public final class zp {
    public static int ticks;

    private zp() {
    }

    public static void c() {
        ticks++;
    }
}
