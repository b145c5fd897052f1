package com.google.gson.internal;

/**
 * Renamed piece (no library has it): an instance maker, OooO0O0() gives a new instance
 * (app.ui.ViewUtils gives a new LinkedHashMap).
 */
public interface OooOo00_2 {
    Object OooO0O0();
}
