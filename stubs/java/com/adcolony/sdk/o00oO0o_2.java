// Stand-in for the AdColony SDK (com.adcolony:sdk, not served): renamed piece, an ad zone.
package com.adcolony.sdk;

public class o00oO0o_2 {
    /** The zone id. */
    public String OooO00o;

    public o00oO0o_2(String zoneId) {
        this.OooO00o = zoneId;
    }
}
