package com.adcolony.sdk;

/** Renamed piece of the AdColony SDK's internals that no library has: an ad container's ids. */
public final class o000O_2 {
    public int OooOOo;
    public int OooOOoo;
    public String OooOo00 = "";
    public boolean OooOoo;
}
