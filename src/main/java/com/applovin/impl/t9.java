package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a task holder; OooOOo runs its pending action once.
 */
public class t9 {
    public Runnable action;

    public static void OooOOo(t9 target) {
        Runnable pending = target.action;
        target.action = null;
        if (pending != null) {
            pending.run();
        }
    }
}
