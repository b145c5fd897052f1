/*
 * Holds a session config, its own single-thread scheduled executor created with it, and two
 * futures that start null; oO0000Oo clears OooO0OO.
 */
package com.adcolony.sdk;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class oO0000o0 {
    public final o0OOO0_2 OooO0Oo;
    public final ScheduledExecutorService OooO00o;
    public ScheduledFuture<?> OooO0O0;
    public ScheduledFuture<?> OooO0OO;

    public oO0000o0(o0OOO0_2 sessionConfig) {
        this.OooO0Oo = sessionConfig;
        this.OooO00o = Executors.newSingleThreadScheduledExecutor();
    }
}
