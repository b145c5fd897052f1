/*
 * Stores a target and a metadata object. On a(Object) it forwards them as s0.a and pd, with the s0
 * argument, to r0.OooO0oo.
 */
package com.applovin.impl;

import events.EventSource;

public final class oO00O0o0 implements cc.a, EventSource.Listener {

    public final Object OooO;
    public final Object OooOO0;

    public oO00O0o0(Object target, Object metadata) {
        OooO = target;
        OooOO0 = metadata;
    }

    @Override
    public void a(Object obj) {
        r0.OooO0oo((s0.a) OooO, (pd) OooOO0, (s0) obj);
    }
}
