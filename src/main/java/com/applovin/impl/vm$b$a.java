package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a task holder; OooO00o runs its pending action once.
 */
public class vm$b$a {
    public Runnable action;

    public static void OooO00o(vm$b$a target) {
        Runnable pending = target.action;
        target.action = null;
        if (pending != null) {
            pending.run();
        }
    }
}
