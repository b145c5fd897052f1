/*
 * Keeps second in OooO00o only when oO00Oo0.OooOo0O accepts either argument; otherwise OooO00o
 * stays null.
 */
package com.adcolony.sdk;

import androidx.annotation.NonNull;

public final class Oooo000_2 {
    public String OooO00o;

    public Oooo000_2(@NonNull String first, @NonNull String second) {
        if (oO00Oo0.OooOo0O(first) || oO00Oo0.OooOo0O(second)) {
            this.OooO00o = second;
        }
    }
}
