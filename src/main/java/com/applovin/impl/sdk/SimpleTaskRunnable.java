/*
 * Runnable that, by its int tag alone, runs one of two static no-argument calls: zp.c for tag 0,
 * and OooOO0O_2.OooO0O0 for any other value.
 */
package com.applovin.impl.sdk;

import com.applovin.impl.zp;

public final class SimpleTaskRunnable implements Runnable {
    public final int type;

    public SimpleTaskRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                zp.c();
                return;
            default:
                com.vungle.ads.internal.executor.OooOO0O_2.OooO0O0();
                return;
        }
    }
}
