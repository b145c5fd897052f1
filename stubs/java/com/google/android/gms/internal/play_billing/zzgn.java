// Stand-in for Play Billing internals (com.android.billingclient:billing, not used from Maven):
// plain log-record holders with the members the app's billing code calls. Not the library code.
package com.google.android.gms.internal.play_billing;

/** Builder of zzgr. */
public class zzgn {
    private final java.util.Map<String, Object> values = new java.util.LinkedHashMap<>();

    public zzgn zzk(int value) {
        values.put("zzk", value);
        return this;
    }

    public zzgn zzj(String value) {
        values.put("zzj", value);
        return this;
    }

    public zzgn zzl(int value) {
        values.put("zzl", value);
        return this;
    }

    /** Builds the record. */
    public zzgr zzc() {
        return new zzgr(new java.util.LinkedHashMap<>(values));
    }
}
