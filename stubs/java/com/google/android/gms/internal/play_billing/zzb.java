// Stand-in for Play Billing internals (com.android.billingclient:billing, not used from Maven):
// plain log-record holders with the members the app's billing code calls. Not the library code.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Billing log helper and constants. */
public final class zzb {
    /** Threads of the billing client's executor. */
    public static final int zza_2 = 4;

    private zzb() {
    }

    public static void zzk(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void zzl(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void zzm(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
