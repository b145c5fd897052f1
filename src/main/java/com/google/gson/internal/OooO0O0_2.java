package com.google.gson.internal;

/** Null check of a provided value (renamed helper). */
public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    /** Returns reference, or throws NullPointerException when it is null. */
    public static <T> T OooO0o0(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a provider");
        }
        return reference;
    }
}
