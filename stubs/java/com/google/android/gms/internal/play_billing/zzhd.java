// Stand-in for Play Billing internals (com.android.billingclient:billing, not used from Maven):
// plain log-record holders with the members the app's billing code calls. Not the library code.
package com.google.android.gms.internal.play_billing;

/** Builder of zzhe. */
public class zzhd {
    private final java.util.Map<String, Object> values = new java.util.LinkedHashMap<>();

    public zzhd zzi(boolean value) {
        values.put("zzi", value);
        return this;
    }

    /** Builds the record. */
    public zzhe zzc() {
        return new zzhe(new java.util.LinkedHashMap<>(values));
    }
}
