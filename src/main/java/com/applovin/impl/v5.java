package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a media session; OooO00o tells a listener of an event type.
 */
public class v5 {
    public boolean released;

    public static void OooO00o(int eventType, y6.a listener) {
        y6.a.OooO0OO(listener, new y6(eventType));
    }
}
