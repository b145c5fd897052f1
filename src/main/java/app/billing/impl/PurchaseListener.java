/*
 * Callback for purchase updates, given a billing result and the purchases list.
 */
package app.billing.impl;

import com.android.billingclient.api.OooO00o_2;

import java.util.List;

/**
 * Told about purchase updates.
 */
public interface PurchaseListener {
    void onPurchasesUpdated(OooO00o_2 billingResult, List<?> purchases);
}
