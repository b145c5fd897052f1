// Stand-in for Play Billing internals (com.android.billingclient:billing, not used from Maven):
// plain log-record holders with the members the app's billing code calls. Not the library code.
package com.google.android.gms.internal.play_billing;

/** Builder of zzgh. */
public class zzgg {
    private final java.util.Map<String, Object> values = new java.util.LinkedHashMap<>();

    public zzgg zzi(zzgn value) {
        values.put("zzi", value);
        return this;
    }

    public zzgg zzk(int value) {
        values.put("zzk", value);
        return this;
    }

    /** Builds the record. */
    public zzgh zzc() {
        return new zzgh(new java.util.LinkedHashMap<>(values));
    }
}
