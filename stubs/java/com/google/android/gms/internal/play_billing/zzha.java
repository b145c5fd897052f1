// Stand-in for Play Billing internals (com.android.billingclient:billing, not used from Maven):
// plain log-record holders with the members the app's billing code calls. Not the library code.
package com.google.android.gms.internal.play_billing;

/** Builder of zzhb. */
public class zzha {
    private final java.util.Map<String, Object> values = new java.util.LinkedHashMap<>();

    public zzha zzj(String value) {
        values.put("zzj", value);
        return this;
    }

    public zzha zzi(String value) {
        values.put("zzi", value);
        return this;
    }

    /** Builds the record. */
    public zzhb zzc() {
        return new zzhb(new java.util.LinkedHashMap<>(values));
    }
}
