/*
 * A FrameLayout that inflates a native ad template chosen by an XML attribute, finds the
 * template's child views by id, and fills them from a NativeAd. init picks and inflates the layout
 * during construction. onFinishInflate then collects the child views, and any of them is null if
 * the template lacks that id. setNativeAd writes the text, rating, price and icon into those views
 * and registers each with the NativeAdView as the matching asset view before binding the ad
 * itself.
 */
package com.google.android.orionstream.ad.template;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.evlavio.safe.orion.base.R;

import com.google.android.orionstream.ad.template.TemplateStyle;

public class NativeTemplateView extends FrameLayout {

    public int templateType;
    public TemplateStyle styles;
    public NativeAdView nativeAdView;
    public TextView primaryView;
    public RatingBar ratingBar;
    public TextView secondaryView;
    public TextView bodyView;
    public TextView priceView;
    public MediaView mediaView;
    public ImageView iconView;
    public Button ctaButton;

    /**
     * Used from code, this constructor neither inflates a template nor gets an onFinishInflate
     * call from the framework, so every view field stays null.
     */
    public NativeTemplateView(Context context) {
        super(context);
    }

    public NativeTemplateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NativeTemplateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attributeSet) {
        // Attributes come from the TemplateView styleable, and without gnt_template_type the small
        // template layout is used. recycle sits in finally so the TypedArray is released even if
        // reading throws; the chosen layout is then inflated as a child of this view.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TemplateView, 0, 0);
        try {
            this.templateType = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_small_template_view);
        } finally {
            attributes.recycle();
        }
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(templateType, this);
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /**
     * The framework calls this after inflating this view from XML, which comes after the
     * constructor has already inflated the template, so these lookups find the template's
     * children.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.nativeAdView = this.findViewById(R.id.native_ad_view);
        this.primaryView = this.findViewById(R.id.primary);
        this.secondaryView = this.findViewById(R.id.secondary);
        this.bodyView = this.findViewById(R.id.body);
        this.priceView = this.findViewById(R.id.ad_price);
        this.ratingBar = this.findViewById(R.id.rating_bar);
        if (this.ratingBar != null) {
            // Disabled, the bar only shows the ad's rating and cannot be changed by touch.
            this.ratingBar.setEnabled(false);
        }
        this.ctaButton = this.findViewById(R.id.cta);
        this.iconView = this.findViewById(R.id.icon);
        this.mediaView = this.findViewById(R.id.media_view);
        ConstraintLayout constraintLayout = this.findViewById(R.id.background);
    }

    /**
     * The headline, call-to-action and icon views and nativeAdView are used without null checks,
     * so the template must contain them. The secondary, body, price, media and rating views are
     * optional.
     */
    public void setNativeAd(NativeAd nativeAd1) {
        String store = nativeAd1.getStore();
        String advertiser = nativeAd1.getAdvertiser();
        String headline = nativeAd1.getHeadline();
        String body = nativeAd1.getBody();
        final String price = nativeAd1.getPrice();
        String cta = nativeAd1.getCallToAction();
        Double starRating = nativeAd1.getStarRating();

        NativeAd.Image icon = nativeAd1.getIcon();
        this.nativeAdView.setCallToActionView(this.ctaButton);
        this.nativeAdView.setHeadlineView(this.primaryView);
        if (this.mediaView != null) {
            this.nativeAdView.setMediaView(this.mediaView);
        }
        if (this.secondaryView != null) {
            this.secondaryView.setVisibility(View.VISIBLE);
        }

        String currentStore = nativeAd1.getStore();
        String currentAdvertiser = nativeAd1.getAdvertiser();
        boolean storeEmpty = TextUtils.isEmpty(currentStore);
        String store1 = "";
        // The secondary line shows the store only when there is a store and no advertiser;
        // otherwise it shows the advertiser if there is one. With neither, store1 stays empty.
        // Example: with both store and advertiser set, the advertiser is shown.
        if (!storeEmpty && TextUtils.isEmpty(currentAdvertiser)) {
            if (this.secondaryView != null) {
                this.nativeAdView.setStoreView(this.secondaryView);
                store1 = store;
            }
        } else if (!TextUtils.isEmpty(advertiser) && this.secondaryView != null) {
            this.nativeAdView.setAdvertiserView(this.secondaryView);
            store1 = advertiser;
        }

        if (this.priceView != null) {
            // A null price hides the price view and leaves it unregistered; an empty string still
            // shows it.
            if (price != null) {
                this.priceView.setText(price);
                this.priceView.setVisibility(View.VISIBLE);
                this.nativeAdView.setPriceView(this.priceView);
            } else {
                this.priceView.setVisibility(View.GONE);
            }
        }

        this.primaryView.setText(headline);
        this.ctaButton.setText(cta);
        // A positive rating takes the secondary line's place: that view is hidden and the rating
        // bar is shown. A null or zero rating instead shows the store or advertiser text chosen
        // above, which may be empty.
        if (starRating != null && starRating > 0.0) {
            if (this.secondaryView != null) {
                this.secondaryView.setVisibility(View.GONE);
            }
            if (this.ratingBar != null) {
                this.ratingBar.setVisibility(View.VISIBLE);
                this.ratingBar.setRating(starRating.floatValue());
            }
            this.nativeAdView.setStarRatingView(this.ratingBar);
        } else {
            if (this.secondaryView != null) {
                this.secondaryView.setText(store1);
                this.secondaryView.setVisibility(View.VISIBLE);
            }
            if (this.ratingBar != null) {
                this.ratingBar.setVisibility(View.GONE);
            }
        }
        if (icon != null) {
            this.iconView.setVisibility(View.VISIBLE);
            this.iconView.setImageDrawable(icon.getDrawable());
        } else {
            this.iconView.setVisibility(View.GONE);
        }
        if (this.bodyView != null) {
            this.bodyView.setText(body);
            this.nativeAdView.setBodyView(this.bodyView);
        }
        // Binding comes last, so the NativeAdView already holds every registered asset view when
        // it gets the ad.
        this.nativeAdView.setNativeAd(nativeAd1);
    }

    public void setStyles(TemplateStyle styles1) {
        // Stores the style and asks for a redraw and relayout of this view.
        this.styles = styles1;
        this.invalidate();
        this.requestLayout();
    }
}
