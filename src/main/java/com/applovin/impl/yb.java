package com.applovin.impl;

/** Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: an adapter event type, by name. */
public class yb {
    public final String name;

    public yb(String name) {
        this.name = name;
    }
}
