package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a task holder; OooOO0o runs its pending action once.
 */
public class v9 {
    public Runnable action;

    public static void OooOO0o(v9 target) {
        Runnable pending = target.action;
        target.action = null;
        if (pending != null) {
            pending.run();
        }
    }
}
