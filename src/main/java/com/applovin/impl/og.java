package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a task holder; OooOOOo runs its pending action once.
 */
public class og {
    public Runnable action;

    public static void OooOOOo(og target) {
        Runnable pending = target.action;
        target.action = null;
        if (pending != null) {
            pending.run();
        }
    }
}
