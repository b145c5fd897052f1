/*
 * Runnable that calls load on a banner wrapper when it runs.
 */
package valmedor;

import adwrappers.BannerAdWrapper;

public final class BannerShowTask implements Runnable {

    public final BannerAdWrapper ad;

    public BannerShowTask(BannerAdWrapper ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Passes a null listener, so no completion callback is registered for banners.
        ad.load(null);
    }
}
