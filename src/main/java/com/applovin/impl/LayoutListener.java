/*
 * Global-layout callback that forwards its stored host, view and frame layout to the static
 * w4.OooO0O0 when the observed view tree finishes a layout pass.
 */
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final w4 host;
    public final View view;
    public final FrameLayout layout;

    public LayoutListener(w4 host, View view, FrameLayout layout) {
        this.host = host;
        this.view = view;
        this.layout = layout;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.view;
        FrameLayout layout = this.layout;
        // This fires on every layout pass while the listener is registered, so the forwarded call
        // can run many times.
        w4.OooO0O0(this.host, view, layout);
    }
}
