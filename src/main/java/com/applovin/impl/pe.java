package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a view controller; h() hides it.
 */
public class pe {
    public boolean hidden;

    public void h() {
        hidden = true;
    }
}
