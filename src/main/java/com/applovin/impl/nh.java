package com.applovin.impl;

import android.os.Bundle;

/** Renamed piece of the AppLovin SDK's player internals that no library has: the player's nested value types. */
public final class nh {
    private nh() {
    }

    /** A set of available commands. */
    public static final class b {
    }

    /** A listener of player events. */
    public interface c {
        default void onEvent(String name) {
        }
    }

    /** A position of the player, rebuilt from a Bundle. */
    public static final class f implements m2 {
        public final Bundle bundle;

        public f(Bundle bundle) {
            this.bundle = bundle;
        }

        public static f OooO00o(Bundle bundle) {
            return new f(bundle);
        }
    }
}
