// Stand-in for the TopOn/AnyThink SDK (com.anythink.*): not the real SDK; only the members the app calls.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

import standin.ads.PlaceholderAds;

/** A loaded stand-in native ad; renderAdContainer fills the view with a plain "Ad" block. */
public class NativeAd {
    private final String placementId;
    private ATNativeEventListener eventListener;

    public NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventListener listener) { this.eventListener = listener; }

    public void renderAdContainer(ATNativeAdView view, Object renderer) {
        PlaceholderAds.fillNative(view);
        view.setOnClickListener(v -> {
            if (eventListener != null) eventListener.onAdClicked(view, new ATAdInfo(placementId));
        });
        if (eventListener != null) eventListener.onAdImpressed(view, new ATAdInfo(placementId));
    }

    public void prepare(ATNativeAdView view, Object prepareInfo) {}

    public void destroy() { eventListener = null; }
}
