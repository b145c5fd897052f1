/*
 * Holds a kind code and two captured objects. When a(Object) is called, it routes the argument to
 * one of two static handlers, rebuilding the call from the stored listener and payload.
 */
package com.applovin.impl;

import java.lang.ref.WeakReference;

public final class oO00000 implements qb.b, cc.a {

    public final int OooO;
    public final Object OooOO0;
    public final Object OooOO0O;

    public oO00000(int kind, Object listener, Object payload) {
        this.OooO = kind;
        this.OooOO0 = listener;
        this.OooOO0O = payload;
    }

    @Override
    public void a(Object lambdaArg) {
        int kind = OooO;
        Object payload = OooOO0O;
        Object listener = OooOO0;
        // Kind 0 treats the argument as a WeakReference for qb.d. Every other kind casts it to s0
        // and casts the stored objects to s0.a and nh.b, so a kind that does not match the stored
        // types throws ClassCastException.
        switch (kind) {
            case 0:
                qb.d.OooO0O0((qb.b) listener, payload, (WeakReference) lambdaArg);
                return;
            default:
                r0.OooOO0((s0.a) listener, (nh.b) payload, (s0) lambdaArg);
                return;
        }
    }
}
