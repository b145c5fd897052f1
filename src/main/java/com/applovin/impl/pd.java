package com.applovin.impl;

/** Renamed piece of the AppLovin SDK's player internals that no library has: event metadata. */
public final class pd {
}
