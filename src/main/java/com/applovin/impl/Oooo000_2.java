/*
 * Selects a Bundle-to-m2 factory by the type code fixed at construction. It also forwards any
 * object passed to a(Object) to a8 as an nh.c.
 */
package com.applovin.impl;

import android.os.Bundle;

public final class Oooo000_2 implements cc.a, m2.a {

    public final int OooO;

    public Oooo000_2(int typeIn) {
        this.OooO = typeIn;
    }

    @Override
    public m2 a(Bundle bundle) {
        switch (OooO) {
            case 1:
                return new kh(bundle);
            case 2:
                return mh.OooO00o(bundle);
            default:
                // Any code other than 1 or 2, including 0, falls through to nh.f's factory.
                return nh.f.OooO00o(bundle);
        }
    }

    @Override
    public void a(Object obj) {
        a8.OooO0o0((nh.c) obj);
    }
}
