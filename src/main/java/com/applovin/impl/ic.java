package com.applovin.impl;

/** Renamed piece of the AppLovin SDK's player internals that no library has: a media format. */
public final class ic {
}
