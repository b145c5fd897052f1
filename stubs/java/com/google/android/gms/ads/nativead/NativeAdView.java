// Stand-in for Google Mobile Ads (play-services-ads): not the real SDK; only the members the app calls.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import standin.ads.PlaceholderAds;

/** Holds the asset views; setNativeAd fills the media view with a plain "Ad" block and records the impression. */
public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, advertiserView, storeView, priceView,
            starRatingView, iconView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setHeadlineView(View v) { headlineView = v; }
    public void setBodyView(View v) { bodyView = v; }
    public void setCallToActionView(View v) {
        callToActionView = v;
        if (v != null) v.setOnClickListener(x -> {
            if (nativeAd instanceof NativeAd.StandIn) ((NativeAd.StandIn) nativeAd).recordClick();
        });
    }
    public void setAdvertiserView(View v) { advertiserView = v; }
    public void setStoreView(View v) { storeView = v; }
    public void setPriceView(View v) { priceView = v; }
    public void setStarRatingView(View v) { starRatingView = v; }
    public void setIconView(View v) { iconView = v; }
    public void setMediaView(MediaView v) { mediaView = v; }

    public View getHeadlineView() { return headlineView; }
    public View getBodyView() { return bodyView; }
    public View getCallToActionView() { return callToActionView; }
    public MediaView getMediaView() { return mediaView; }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        if (mediaView != null) PlaceholderAds.fillNative(mediaView);
        // The impression is recorded as soon as the ad is set, unlike the SDK, which counts it
        // only once the ad is shown on screen.
        if (ad instanceof NativeAd.StandIn) ((NativeAd.StandIn) ad).recordImpression();
    }

    public void destroy() { nativeAd = null; }
}
