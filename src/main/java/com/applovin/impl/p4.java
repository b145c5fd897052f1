package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a consumer of one value.
 */
public interface p4 {
    void accept(Object value);
}
