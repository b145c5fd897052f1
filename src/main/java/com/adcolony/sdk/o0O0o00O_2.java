package com.adcolony.sdk;

/** Renamed piece of the AdColony SDK's internals that no library has: the event uploader's state. */
public final class o0O0o00O_2 {
    private static final o0O0o00O_2 INSTANCE = new o0O0o00O_2();

    public boolean OooO0Oo = true;

    public static o0O0o00O_2 OooO0OO() {
        return INSTANCE;
    }
}
