package com.google.android.orionstream.ad.template;

import android.graphics.drawable.ColorDrawable;

/** Colours of the native ad template (NativeTemplateView.setStyles keeps it). */
public class TemplateStyle {
    public ColorDrawable mainBackgroundColor;
    public ColorDrawable callToActionBackgroundColor;
}
