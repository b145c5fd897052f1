package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: a collector (c) of values (d); b holds its two steps.
 */
public final class zf {
    private zf() {
    }

    public static class c {
        public final java.util.List<d> values = new java.util.ArrayList<>();
    }

    public static class d {
    }

    public static final class b {
        private b() {
        }

        /** Adds the value. */
        public static void OooO00o(c collector, d value) {
            collector.values.add(value);
        }

        /** Removes the value. */
        public static void OooO0O0(c collector, d value) {
            collector.values.remove(value);
        }
    }
}
