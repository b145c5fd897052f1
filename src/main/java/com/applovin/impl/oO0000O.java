/*
 * Captures an s0.a and an exception, then on a(Object) passes both, with the s0 argument, to one
 * of two r0 handlers chosen by kind.
 */
package com.applovin.impl;

public final class oO0000O implements cc.a {

    public final int OooO;
    public final s0.a OooOO0;
    public final Exception OooOO0O;

    public oO0000O(s0.a target, Exception exception, int kind) {
        this.OooO = kind;
        this.OooOO0 = target;
        this.OooOO0O = exception;
    }

    @Override
    public void a(Object obj) {
        // Only 0 selects Oooo0O0; any other kind value goes to OooOOo.
        switch (OooO) {
            case 0:
                r0.Oooo0O0(OooOO0, OooOO0O, (s0) obj);
                return;
            default:
                r0.OooOOo(OooOO0, OooOO0O, (s0) obj);
                return;
        }
    }
}
