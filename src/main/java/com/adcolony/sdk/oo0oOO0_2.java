package com.adcolony.sdk;

import java.util.concurrent.ScheduledFuture;

/** Renamed piece of the AdColony SDK's internals that no library has: the session timer. */
public final class oo0oOO0_2 {
    public ScheduledFuture<?> OooO;
}
