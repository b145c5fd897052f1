/*
 * Captures an s0.a and an int value. On a(Object) it hands both, with the s0 argument, to Oooo0o0
 * for kind 0 or to OooooOO for any other kind.
 */
package com.applovin.impl;

public final class oO000Oo implements cc.a {

    public final int OooO;
    public final s0.a OooOO0;
    public final int OooOO0O;

    /**
     * Kind is the last constructor argument, while the value is the middle one.
     */
    public oO000Oo(s0.a target, int value, int kind) {
        this.OooO = kind;
        this.OooOO0 = target;
        this.OooOO0O = value;
    }

    @Override
    public void a(Object obj) {
        switch (OooO) {
            case 0:
                r0.Oooo0o0(OooOO0, OooOO0O, (s0) obj);
                return;
            default:
                r0.OooooOO(OooOO0, OooOO0O, (s0) obj);
                return;
        }
    }
}
