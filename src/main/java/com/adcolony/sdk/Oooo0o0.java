package com.adcolony.sdk;

import org.json.JSONException;

/** Renamed piece of the AdColony SDK's internals that no library has: JSON helpers. */
public final class Oooo0o0 {
    private Oooo0o0() {
    }

    public static final class o000O00O_2 {
        private o000O00O_2() {
        }

        /** Puts an int under key. */
        public static void OooOO0o(int value, o00O0_2 container, String key) {
            try {
                container.json.put(key, value);
            } catch (JSONException ignored) {
            }
        }

        /** Puts a string under key. */
        public static void OooO(o00O0_2 container, String key, String value) {
            try {
                container.json.put(key, value);
            } catch (JSONException ignored) {
            }
        }
    }
}
