// Stand-in for Google Mobile Ads (play-services-ads): not the real SDK; only the members the app calls.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract String getStore();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract Image getIcon();

    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void destroy();

    /** The stand-in's ad: a plain headline "Ad", no icon; the view reports its impression. */
    public static NativeAd standIn(String adUnitId, AdListener listener) {
        return new StandIn(adUnitId, listener);
    }

    static final class StandIn extends NativeAd {
        final String adUnitId;
        final AdListener listener;
        OnPaidEventListener paidListener;
        boolean impressed;

        StandIn(String adUnitId, AdListener listener) {
            this.adUnitId = adUnitId;
            this.listener = listener;
        }

        void recordImpression() {
            if (impressed) return;
            impressed = true;
            if (listener != null) listener.onAdImpression();
            if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, "USD", 0L));
        }

        void recordClick() {
            if (listener != null) listener.onAdClicked();
        }

        /**
         * Fixed text in this stub, unlike the SDK, which returns the assets that the served ad
         * supplies.
         */
        @Override public String getHeadline() { return "Ad"; }
        @Override public String getBody() { return "Stand-in native ad"; }
        @Override public String getCallToAction() { return "Open"; }
        @Override public String getAdvertiser() { return null; }
        @Override public String getStore() { return null; }
        @Override public String getPrice() { return null; }
        @Override public Double getStarRating() { return null; }
        @Override public Image getIcon() { return null; }
        @Override public ResponseInfo getResponseInfo() { return new ResponseInfo(null); }
        @Override public void setOnPaidEventListener(OnPaidEventListener l) { paidListener = l; }
        /**
         * An empty body in this stub, unlike the SDK, where destroy releases the ad's resources.
         */
        @Override public void destroy() {}
    }
}
