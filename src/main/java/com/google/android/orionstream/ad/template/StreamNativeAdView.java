package com.google.android.orionstream.ad.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdView;
import com.cine.cloud.movie.free.taballa.R;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The native ad slot that layouts hold (id ad_frame). OooO0O0 puts a loaded ad into it: an AdMob
 * ad through the NativeTemplateView (gnt_small_template_view), a TopOn ad through an
 * ATNativeAdView, a MAX ad as its rendered view. The int is the slot's style (1001..1004).
 */
public class StreamNativeAdView extends FrameLayout {
    private boolean clickDisabled;

    public StreamNativeAdView(Context context) {
        super(context);
    }

    public StreamNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StreamNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows an AdMob native ad. */
    public void OooO0O0(int style, NativeAd nativeAd) {
        removeAllViews();
        NativeTemplateView template = (NativeTemplateView) LayoutInflater.from(getContext())
                .inflate(R.layout.view_native_template, this, false);
        addView(template);
        template.setNativeAd(nativeAd);
    }

    /** Shows a TopOn native ad. */
    public void OooO0O0(int style, com.anythink.nativead.api.NativeAd nativeAd) {
        removeAllViews();
        ATNativeAdView adView = new ATNativeAdView(getContext());
        addView(adView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        nativeAd.renderAdContainer(adView, null);
    }

    /** Shows an ad view rendered by the SDK (a MAX native ad view). */
    public void OooO0O0(int style, View renderedAd) {
        removeAllViews();
        ViewGroup parent = (ViewGroup) renderedAd.getParent();
        if (parent != null) parent.removeView(renderedAd);
        addView(renderedAd, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Removes the shown ad: back to the empty frame. */
    public void reset() {
        removeAllViews();
        clickDisabled = false;
    }

    /** The ad stays visible but taps no longer reach it. */
    public void disableClick() {
        clickDisabled = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return clickDisabled || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return clickDisabled || super.onTouchEvent(event);
    }
}
