package com.applovin.impl;

import android.os.Bundle;

/** Renamed piece of the AppLovin SDK's player internals that no library has: a value read from a Bundle. */
public final class kh implements m2 {
    public final Bundle bundle;

    public kh(Bundle bundle) {
        this.bundle = bundle;
    }
}
