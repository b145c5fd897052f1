package com.adcolony.sdk;

/** Renamed piece of the AdColony SDK's internals that no library has: the SDK's global state. */
public final class o0000Ooo_2 {
    /** Whether the SDK is set up (the stand-in entry class OooO0o_2 sets it on first use). */
    public static boolean OooO0OO;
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
