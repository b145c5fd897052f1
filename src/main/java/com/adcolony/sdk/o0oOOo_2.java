package com.adcolony.sdk;

/** Renamed piece of the AdColony SDK's internals that no library has: the event database listener. */
public final class o0oOOo_2 {
}
