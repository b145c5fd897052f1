package com.adcolony.sdk;

import org.json.JSONException;

/** Renamed piece of the AdColony SDK's internals that no library has: the event database's version info. */
public final class o0O0O0o0_2 {
    public final int OooO00o;

    public o0O0O0o0_2(o00O0_2 payload) throws JSONException {
        this.OooO00o = payload.json.getInt("version");
    }
}
