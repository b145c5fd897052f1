package com.adcolony.sdk;

import android.util.Log;

/** Renamed piece of the AdColony SDK's internals that no library has: the SDK controller. */
public final class o0_2 {
    public final oO00OOOo OooOOO0 = new oO00OOOo();
    public final o000OO00_2 adViews = new o000OO00_2();
    public final oo0oOO0_2 timer = new oo0oOO0_2();
    public final OooO0OO logger = new OooO0OO();
    public long OoooOO0 = 5000L;
    public Object OooOOO;
    /** The reward listener set with OooO0o_2.OooOO0. */
    public oo000o_2 OooOOOo;
    /** SDK states in which the zone API is unavailable (both false here: the SDK is never disabled). */
    public boolean OooOoo0;
    public boolean OooOoo_2;

    public o000OO00_2 OooOO0O() {
        return adViews;
    }

    public OooO0OO OooOOO() {
        return logger;
    }

    public oo0oOO0_2 OooOOOO() {
        return timer;
    }

    /** Told of the event database's version info. */
    public interface OooO0O0 extends Callback {
    }

    /** The SDK's logger. */
    public static final class OooO0OO {
        public void OooO0Oo(int type, int level, String message, boolean toConsole) {
            Log.println(level >= 1 ? Log.WARN : Log.DEBUG, "AdColony", message);
        }
    }
}
