package com.applovin.impl;

import java.lang.ref.WeakReference;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: keeps a weak reference to what it tracks.
 */
public class cr {
    public WeakReference<?> reference;

    public static void OooO00o(cr target, WeakReference<?> reference) {
        target.reference = reference;
    }
}
