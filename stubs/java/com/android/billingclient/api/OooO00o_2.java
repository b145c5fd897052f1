// Stand-in for Play Billing (com.android.billingclient:billing, not used from Maven): the billing
// result the app's billing code reads. Not the library code.
package com.android.billingclient.api;

/** A billing result: response code (0 OK) and debug message. */
public final class OooO00o_2 {
    public final int OooO00o;
    public final String OooO0O0;

    public OooO00o_2(int responseCode, String debugMessage) {
        this.OooO00o = responseCode;
        this.OooO0O0 = debugMessage;
    }

    public int getResponseCode() {
        return OooO00o;
    }

    public String getDebugMessage() {
        return OooO0O0;
    }

    @Override
    public String toString() {
        return "BillingResult{" + OooO00o + ", " + OooO0O0 + "}";
    }
}
