/*
 * Holds an AnyThink native ad; its loaded flag starts false until a caller sets it.
 */
package app.ads.ui;

import com.anythink.nativead.api.NativeAd;

public final class AnythinkNativeAdSlot {
    public boolean loaded = false;
    public NativeAd nativeAd;

    public AnythinkNativeAdSlot(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
