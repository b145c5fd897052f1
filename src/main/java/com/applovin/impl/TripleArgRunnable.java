/*
 * Runnable carrying a target plus two more values. When run, its int tag picks the static
 * three-argument call that receives them: tag 0 goes to vd with ab.a and wd.a values, and any
 * other tag goes to f4 with an Activity and an f4.c.
 */
package com.applovin.impl;

import android.app.Activity;

public final class TripleArgRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * The tag comes last here although it is the first field, so callers pass target, argument,
     * extra, then tag.
     */
    public TripleArgRunnable(Object target, Object argument, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                vd.OooO00o((vd) target, (ab.a) argument, (wd.a) extra);
                return;
            default:
                f4.OooO00o((f4) target, (Activity) argument, (f4.c) extra);
                return;
        }
    }
}
