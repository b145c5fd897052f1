// Stand-in for the AdColony SDK (com.adcolony:sdk, not served): the full-screen (interstitial and
// rewarded) ad listener. The first commit names it app.loadmore.codec.AbstractLoadMoreAdapter, a
// merged class that also holds a load-more footer and a serialization decoder; its ad-event members
// keep the names the app's files override. Every event does nothing unless overridden.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {
    /** A request was filled with this ad. */
    public void addLoadMoreListener(o0OoOo0_2 ad) {
    }

    /** A request for this zone was not filled. */
    public void setLoadMoreListener(o00oO0o_2 zone) {
    }

    /** The ad was clicked. */
    public void onLoadMoreAttached(o0OoOo0_2 ad) {
    }

    /** The loaded ad is about to expire. */
    public void onLoadMoreDetached(o0OoOo0_2 ad) {
    }

    /** Another ad event (the stand-in never sends it). */
    public void onLoadMoreRecycled(o0OoOo0_2 ad) {
    }

    /** The ad sent the user out of the app. */
    public void onLoadMoreRetry(o0OoOo0_2 ad) {
    }

    /** The ad opened. */
    public void onLoadMoreComplete(o0OoOo0_2 ad) {
    }

    /** The ad closed. */
    public void onLoadMoreStart(o0OoOo0_2 ad) {
    }
}
