// Stand-in for Play Billing internals (com.android.billingclient:billing, not used from Maven):
// plain log-record holders with the members the app's billing code calls. Not the library code.
package com.google.android.gms.internal.play_billing;

/** Builder of zzgl. */
public class zzgk {
    private final java.util.Map<String, Object> values = new java.util.LinkedHashMap<>();

    public zzgk zzj(int value) {
        values.put("zzj", value);
        return this;
    }

    /** Builds the record. */
    public zzgl zzc() {
        return new zzgl(new java.util.LinkedHashMap<>(values));
    }
}
