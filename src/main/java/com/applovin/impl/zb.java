package com.applovin.impl;

/** Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a listener (a) of adapter events. */
public final class zb {
    private zb() {
    }

    public interface a {
        void a(hb adapter, yb eventType);
    }
}
