package com.applovin.impl;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: an ad view host; OooO0O0 places a view in a layout once it is laid out.
 */
public class w4 {
    public static void OooO0O0(w4 host, View view, FrameLayout layout) {
        if (view.getParent() == null) {
            layout.addView(view);
        }
    }
}
