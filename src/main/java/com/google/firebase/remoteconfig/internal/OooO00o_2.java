package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

import installations.InstallationIdSource;

/**
 * Renamed piece of Firebase Remote Config that no library has: the config fetch handler (its
 * installation ids, executor, clock and fetch metadata).
 */
public class OooO00o_2 {
    /** The backoff steps, in minutes. */
    public static final int[] OooOO0O = {2, 4, 8, 16, 32, 64, 128, 256};

    public final InstallationIdSource OooO00o;
    public final Executor OooO0OO;
    public final Clock OooO0Oo;
    public final OooO0O0_2 OooO0oo;

    public OooO00o_2(InstallationIdSource ids, Executor executor, Clock clock, OooO0O0_2 metadata) {
        this.OooO00o = ids;
        this.OooO0OO = executor;
        this.OooO0Oo = clock;
        this.OooO0oo = metadata;
    }

    /** A clock of ms. */
    public interface Clock {
        long currentTimeMillis();
    }

    /** The result of a fetch: its status (0 fetched, 1 no change, 2 used the cached config). */
    public static final class OooO00o_3 {
        public final int OooO00o;
        public final Object OooO0O0;
        public final String OooO0OO;

        public OooO00o_3(int status, Object configs, String templateVersion) {
            this.OooO00o = status;
            this.OooO0O0 = configs;
            this.OooO0OO = templateVersion;
        }
    }
}
