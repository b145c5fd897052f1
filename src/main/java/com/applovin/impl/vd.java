package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a request runner; OooO00o tells the listener that the request is done.
 */
public class vd {
    public static void OooO00o(vd runner, ab.a request, wd.a listener) {
        listener.onDone(request);
    }
}
