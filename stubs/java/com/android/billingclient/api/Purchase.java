// Stand-in for Play Billing (com.android.billingclient:billing, not used from Maven): a purchase
// record. Not the library code. Nothing in the app creates one; the billing stand-in answers
// "unpaid", so only a test's own code may build a Purchase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** One purchase: its original JSON, signature, products and state. */
public final class Purchase {
    /** Purchase states. */
    public static final int UNSPECIFIED_STATE = 0;
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    private final String originalJson;
    private final String signature;
    private final List<String> products;
    private final int purchaseState;

    public Purchase(String originalJson, String signature, List<String> products, int purchaseState) {
        this.originalJson = originalJson;
        this.signature = signature;
        this.products = products == null ? Collections.<String>emptyList() : products;
        this.purchaseState = purchaseState;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
