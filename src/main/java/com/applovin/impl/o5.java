package com.applovin.impl;

/** Renamed piece of the AppLovin SDK's player internals that no library has: loaded media data. */
public final class o5 {
}
