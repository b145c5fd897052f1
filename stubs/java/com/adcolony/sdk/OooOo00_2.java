// Stand-in for the AdColony SDK (com.adcolony:sdk, not served): renamed piece, the banner (ad view)
// listener. Every event does nothing unless overridden.
package com.adcolony.sdk;

public abstract class OooOo00_2 {
    /** The banner was clicked. */
    public void OooO00o() {
    }

    /** The banner's expanded content was closed. */
    public void OooO0O0() {
    }

    /** The banner sent the user out of the app. */
    public void OooO0OO() {
    }

    /** The banner opened expanded content. */
    public void OooO0Oo() {
    }

    /** A banner request was filled with this view. */
    public void OooO0o0(AdColonyAdView ad) {
    }

    /** A banner request for this zone was not filled. */
    public void OooO0o(o00oO0o_2 zone) {
    }
}
