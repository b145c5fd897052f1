// Stand-in for Play Billing internals (com.android.billingclient:billing, not used from Maven):
// plain log-record holders with the members the app's billing code calls. Not the library code.
package com.google.android.gms.internal.play_billing;

/** A map from broadcast action names to their kinds. */
public class zzal extends java.util.HashMap<String, Object> {
}
