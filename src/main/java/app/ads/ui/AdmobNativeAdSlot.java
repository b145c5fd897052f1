/*
 * Mutable holder that pairs an AdMob native ad with a flag telling whether it has loaded.
 */
package app.ads.ui;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdmobNativeAdSlot {
    public boolean loaded;
    public NativeAd nativeAd;

    public AdmobNativeAdSlot(boolean loaded, NativeAd nativeAd) {
        this.loaded = loaded;
        this.nativeAd = nativeAd;
    }
}
