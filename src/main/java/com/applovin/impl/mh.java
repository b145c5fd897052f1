package com.applovin.impl;

import android.os.Bundle;

/** Renamed piece of the AppLovin SDK's player internals that no library has: a value read from a Bundle. */
public final class mh implements m2 {
    public final Bundle bundle;

    private mh(Bundle bundle) {
        this.bundle = bundle;
    }

    public static mh OooO00o(Bundle bundle) {
        return new mh(bundle);
    }
}
