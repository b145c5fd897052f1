// Stand-in for Play Billing internals (com.android.billingclient:billing, not used from Maven):
// plain log-record holders with the members the app's billing code calls. Not the library code.
package com.google.android.gms.internal.play_billing;

/** String hashing (64-bit FNV-1a) used for log sampling. */
public final class zzbg {
    private static final zzbg INSTANCE = new zzbg();

    public static zzbg zza() {
        return INSTANCE;
    }

    public Hash zza(CharSequence text) {
        long h = 0xcbf29ce484222325L;
        for (int i = 0; i < text.length(); i++) {
            h ^= text.charAt(i);
            h *= 0x100000001b3L;
        }
        return new Hash(h);
    }

    /** A computed hash. */
    public static final class Hash {
        private final long value;

        Hash(long value) {
            this.value = value;
        }

        public long zza() {
            return value;
        }
    }
}
