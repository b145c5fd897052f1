// Stand-in for Play Billing internals (com.android.billingclient:billing, not used from Maven):
// plain log-record holders with the members the app's billing code calls. Not the library code.
package com.google.android.gms.internal.play_billing;

/** Builder of zzgy. */
public class zzgw {
    private final java.util.Map<String, Object> values = new java.util.LinkedHashMap<>();

    public zzgw zzn(int value) {
        values.put("zzn", value);
        return this;
    }

    public zzgw zzm(boolean value) {
        values.put("zzm", value);
        return this;
    }

    public zzgw zzl(boolean value) {
        values.put("zzl", value);
        return this;
    }

    public zzgw zzi(java.util.List value) {
        values.put("zzi", value);
        return this;
    }

    /** Builds the record. */
    public zzgy zzc() {
        return new zzgy(new java.util.LinkedHashMap<>(values));
    }
}
