package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: session handlers; h.OooO00o releases a session.
 */
public final class w5 {
    private w5() {
    }

    public static final class h {
        private h() {
        }

        public static void OooO00o(v5 session) {
            session.released = true;
        }
    }
}
