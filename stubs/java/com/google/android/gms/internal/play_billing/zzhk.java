// Stand-in for Play Billing internals (com.android.billingclient:billing, not used from Maven):
// plain log-record holders with the members the app's billing code calls. Not the library code.
package com.google.android.gms.internal.play_billing;

/** Builder of zzhl. */
public class zzhk {
    private final java.util.Map<String, Object> values = new java.util.LinkedHashMap<>();

    public zzhk zzl(zzhb value) {
        values.put("zzl", value);
        return this;
    }

    public zzhk zzi(zzgh value) {
        values.put("zzi", value);
        return this;
    }

    public zzhk zzj(zzgl value) {
        values.put("zzj", value);
        return this;
    }

    public zzhk zzk(zzgy value) {
        values.put("zzk", value);
        return this;
    }

    public zzhk zzm(zzhd value) {
        values.put("zzm", value);
        return this;
    }

    /** Builds the record. */
    public zzhl zzc() {
        return new zzhl(new java.util.LinkedHashMap<>(values));
    }
}
