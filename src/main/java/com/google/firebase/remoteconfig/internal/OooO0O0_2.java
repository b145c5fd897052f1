package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

/**
 * Renamed piece of Firebase Remote Config that no library has: the fetch metadata kept in shared
 * preferences (last fetch time, backoff end).
 */
public class OooO0O0_2 {
    /** The "never fetched" time. */
    public static final Date OooO0Oo = new Date(-1L);

    public final SharedPreferences OooO00o;

    public OooO0O0_2(SharedPreferences preferences) {
        this.OooO00o = preferences;
    }

    /** The backoff state: number of failed fetches and when fetching may start again. */
    public OooO00o_3 OooO00o() {
        return new OooO00o_3(OooO00o.getInt("num_failed_fetches", 0),
                new Date(OooO00o.getLong("backoff_end_time_in_millis", -1L)));
    }

    public static final class OooO00o_3 {
        public final int OooO00o;
        public final Date OooO0O0;

        public OooO00o_3(int failedFetches, Date backoffEnd) {
            this.OooO00o = failedFetches;
            this.OooO0O0 = backoffEnd;
        }
    }
}
