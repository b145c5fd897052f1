// Stand-in for Play Billing (com.android.billingclient:billing, not used from Maven): the fixed
// billing results the app's billing client reports. Not the library code.
package com.android.billingclient.api;

/** Fixed billing results. */
public final class OooO0O0_2 {
    /** The service did not answer in time (SERVICE_TIMEOUT). */
    public static final OooO00o_2 OooO = new OooO00o_2(-3, "Timeout communicating with service.");
    /** No billing service on this device (BILLING_UNAVAILABLE): nothing is paid. */
    public static final OooO00o_2 OooO0OO = new OooO00o_2(3, "Billing service unavailable on device.");
    /** A connection is being set up already (DEVELOPER_ERROR). */
    public static final OooO00o_2 OooO0Oo = new OooO00o_2(5, "Client is already in the process of connecting to billing service.");
    /** Connected (OK). */
    public static final OooO00o_2 OooO0oO = new OooO00o_2(0, "");
    /** The client was closed (DEVELOPER_ERROR). */
    public static final OooO00o_2 OooO0oo = new OooO00o_2(5, "Client was already closed and can't be reused. Please create another instance.");

    private OooO0O0_2() {
    }
}
