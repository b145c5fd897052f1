/*
 * Runnable that forwards its target and one argument to a static method chosen by its int tag. Tag
 * 0 passes a g.c with a Bundle, and any other tag passes a g with an Activity.
 */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.os.Bundle;

public final class MediationTaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public MediationTaskRunnable(int type, Object target, Object argument) {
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
                // A null Bundle or Activity passes the cast unchanged, because casting null never
                // throws, so the callee receives the null.
                g.c.OooO0Oo((g.c) target, (Bundle) argument);
                return;
            default:
                g.OooOOO0((g) target, (Activity) argument);
                return;
        }
    }
}
