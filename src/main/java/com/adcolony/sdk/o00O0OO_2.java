package com.adcolony.sdk;

import android.util.Log;

/**
 * Renamed piece of the AdColony SDK's internals that no library has: a message between the ad
 * module and its views (module id, payload, type). This stand-in has no ad module: sending logs it.
 */
public final class o00O0OO_2 {
    public final int OooO00o;
    public final o00O0_2 OooO0O0;
    public final String OooO0OO;

    public o00O0OO_2(int moduleId, o00O0_2 payload, String type) {
        this.OooO00o = moduleId;
        this.OooO0O0 = payload == null ? new o00O0_2() : payload;
        this.OooO0OO = type;
    }

    /** A reply to this message carrying payload. */
    public o00O0OO_2 OooO00o(o00O0_2 payload) {
        return new o00O0OO_2(OooO00o, payload, "reply");
    }

    /** Sends the message. */
    public void OooO0O0() {
        Log.d("AdColony", "message " + OooO0OO + " " + OooO0O0);
    }
}
