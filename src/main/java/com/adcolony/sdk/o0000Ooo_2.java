package com.adcolony.sdk;

import android.content.Context;

/** Renamed piece of the AdColony SDK's internals that no library has: the SDK's global state. */
public final class o0000Ooo_2 {
    public static Context OooO0OO;
    private static o0_2 controller;

    private o0000Ooo_2() {
    }

    public static synchronized o0_2 OooO0Oo() {
        if (controller == null) {
            controller = new o0_2();
        }
        return controller;
    }

    /** Whether the SDK has been configured. */
    public static boolean OooO0o() {
        return controller != null;
    }
}
