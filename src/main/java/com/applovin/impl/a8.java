package com.applovin.impl;

/** Renamed piece of the AppLovin SDK's player internals that no library has: tells a player listener of a playback error. */
public final class a8 {
    private a8() {
    }

    public static void OooO0o0(nh.c listener) {
        listener.onEvent("playerError");
    }
}
