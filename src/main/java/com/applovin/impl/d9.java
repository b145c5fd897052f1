package com.applovin.impl;

/** Renamed piece of the AppLovin SDK's player internals that no library has: a load's info. */
public final class d9 {
}
