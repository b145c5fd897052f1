package com.adcolony.sdk;

/** Renamed piece of the AdColony SDK's internals that no library has: session settings. */
public final class o0OOO0_2 {
    public boolean OooOO0;
}
