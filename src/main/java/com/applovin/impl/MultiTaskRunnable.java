/*
 * Runnable that stores a target and one argument. When run, it casts both according to its int tag
 * and passes them to a static method of the class the tag selects. Tags 0 to 3 are explicit, and
 * any other value falls to the y6.a call.
 */
package com.applovin.impl;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class MultiTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                zf.b.OooO00o((zf.c) target, (zf.d) argument);
                return;
            case 1:
                // The WeakReference itself is passed on without being dereferenced, so a cleared
                // referent is left for the callee to handle.
                cr.OooO00o((cr) target, (WeakReference) argument);
                return;
            case 2:
                // A null Context passes this cast, since casting null never throws.
                me_2.OooO00o((me_2) target, (Context) argument);
                return;
            case 3:
                ob.OooO0OO((ob) target, (Context) argument);
                return;
            default:
                y6.a.OooO0OO((y6.a) target, (y6) argument);
                return;
        }
    }
}
