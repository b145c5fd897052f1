package com.adcolony.sdk;

import android.database.sqlite.SQLiteDatabase;

/** Renamed piece of the AdColony SDK's internals that no library has: the event database. */
public final class oO000O0O {
    public SQLiteDatabase OooO0O0;
    public boolean OooO0OO;
    public Object OooO0Oo;

    /** Moves the database to the version in info. */
    public boolean OooO0Oo(o0O0O0o0_2 info) {
        OooO0O0.setVersion(info.OooO00o);
        return true;
    }
}
