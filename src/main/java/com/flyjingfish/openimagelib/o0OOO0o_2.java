package com.flyjingfish.openimagelib;

import java.util.HashMap;

import viewstate.ViewStateHolder;

/**
 * Renamed piece of OpenImage that no library has: the registry of view states by key.
 */
public final class o0OOO0o_2 {
    private static final o0OOO0o_2 INSTANCE = new o0OOO0o_2();

    public final HashMap<String, ViewStateHolder> OooO0oO = new HashMap<>();

    public static o0OOO0o_2 OooO0Oo() {
        return INSTANCE;
    }
}
