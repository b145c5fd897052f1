// Stand-in for Play Billing internals (com.android.billingclient:billing, not used from Maven):
// plain log-record holders with the members the app's billing code calls. Not the library code.
package com.google.android.gms.internal.play_billing;

/** A log record: the values its builder was given, by setter name. */
public class zzhl {
    public final java.util.Map<String, Object> values;

    zzhl(java.util.Map<String, Object> values) {
        this.values = values;
    }

    public static zzhk zzz() {
        return new zzhk();
    }

    @Override
    public String toString() {
        return "zzhl" + values;
    }
}
