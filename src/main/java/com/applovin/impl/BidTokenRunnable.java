/*
 * Runnable whose int tag picks the static call that receives its stored target and argument. Tag 0
 * casts both for zf.b, and any other tag casts them as a bid-token listener and a String for bc.
 */
package com.applovin.impl;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public BidTokenRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        // Casts happen only at run time, so a target of the wrong type for its tag throws
        // ClassCastException here, not in the constructor.
        switch (type) {
            case 0:
                zf.b.OooO0O0((zf.c) target, (zf.d) argument);
                return;
            default:
                bc.OooO0oO((AppLovinBidTokenCollectionListener) target, (String) argument);
                return;
        }
    }
}
