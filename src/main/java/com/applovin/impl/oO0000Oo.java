/*
 * Captures a listener, an index and two nh.f values, and forwards them unchanged, together with
 * the s0 argument, to r0.OooOooo.
 */
package com.applovin.impl;

public final class oO0000Oo implements cc.a {

    public final s0.a OooO;
    public final int OooOO0;
    public final nh.f OooOO0O;
    public final nh.f OooOO0o;

    /**
     * The index is the last constructor argument but is passed to r0 second, ahead of the two nh.f
     * values.
     */
    public oO0000Oo(s0.a listener, nh.f first, nh.f second, int index) {
        this.OooO = listener;
        this.OooOO0 = index;
        this.OooOO0O = first;
        this.OooOO0o = second;
    }

    @Override
    public void a(Object obj) {
        r0.OooOooo(
                this.OooO,
                this.OooOO0,
                this.OooOO0O,
                this.OooOO0o,
                (s0) obj);
    }
}
