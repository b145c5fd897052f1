package com.applovin.impl;

import java.lang.ref.WeakReference;

/** Renamed piece of the AppLovin SDK's player internals that no library has: a listener registry. */
public final class qb {
    private qb() {
    }

    /** A listener that is told of a value. */
    public interface b {
        default void onValue(Object value) {
        }
    }

    public static final class d {
        private d() {
        }

        /** Hands value to listener when the weak reference still holds something. */
        public static void OooO0O0(b listener, Object value, WeakReference reference) {
            if (reference != null && reference.get() != null) {
                listener.onValue(value);
            }
        }
    }
}
