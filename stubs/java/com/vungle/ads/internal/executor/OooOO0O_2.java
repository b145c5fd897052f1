// Stand-in for Vungle/Liftoff (com.vungle:vungle-ads, not served): a renamed piece of its
// executors; OooO0O0() is a periodic tick, counted here.
package com.vungle.ads.internal.executor;

public final class OooOO0O_2 {
    public static int ticks;

    private OooOO0O_2() {
    }

    public static void OooO0O0() {
        ticks++;
    }
}
