package com.applovin.impl;

/** Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a mediated network adapter, by name. */
public class hb {
    public final String name;

    public hb(String name) {
        this.name = name;
    }
}
