/*
 * Pairs an int state with a Play Billing Purchase so the two travel together. Both fields can be
 * replaced through setters after construction.
 */
package com.google.android.orionstream.bean;

import com.android.billingclient.api.Purchase;

public class PurchaseItem {
    int state;
    Purchase purchase;

    public PurchaseItem(int state, com.android.billingclient.api.Purchase purchase) {
        this.state = state;
        this.purchase = purchase;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public int getState() {
        return state;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public void setState(int state) {
        this.state = state;
    }
}
