package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a task holder; OooO0o0 runs its pending action once.
 */
public class ig {
    public Runnable action;

    public static void OooO0o0(ig target) {
        Runnable pending = target.action;
        target.action = null;
        if (pending != null) {
            pending.run();
        }
    }
}
