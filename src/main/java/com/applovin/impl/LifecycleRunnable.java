/*
 * Runnable that dispatches on an int tag to one action on a single target. Tags 0 to 4 and the
 * default pass the target to a call on the class the tag selects, and tag 5 destroys it as a
 * WebView.
 */
package com.applovin.impl;

import android.webkit.WebView;

public final class LifecycleRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * The constructor takes target before type, the reverse of the field order.
     */
    public LifecycleRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                w5.h.OooO00o((v5) target);
                return;
            case 1:
                xh.OooO00o((xh) target);
                return;
            case 2:
                gb.OooO0Oo((gb) target);
                return;
            case 3:
                og.OooOOOo((og) target);
                return;
            case 4:
                ((pe) target).h();
                return;
            case 5:
                ((WebView) target).destroy();
                return;
            default:
                v9.OooOO0o((v9) target);
                return;
        }
    }
}
