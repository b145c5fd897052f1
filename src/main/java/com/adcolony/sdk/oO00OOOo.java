package com.adcolony.sdk;

/** Renamed piece of the AdColony SDK's internals that no library has: a deferred session task. */
public final class oO00OOOo {
    public boolean OooO00o;
    public Runnable OooO0O0;
    public Runnable OooO0OO;
    public OooO0O0_2 OooO0Oo;

    /** The payload the deferred task carries. */
    public static final class OooO0O0_2 {
        public final o00O0_2 OooO00o;

        public OooO0O0_2(o00O0_2 payload) {
            this.OooO00o = payload;
        }
    }
}
