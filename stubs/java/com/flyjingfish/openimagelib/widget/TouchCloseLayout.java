// Replacement for OpenImage (io.github.flyjingfish:openimagelib, not served): the root of the
// full-screen viewer (a plain FrameLayout here; no drag-to-close gesture).
package com.flyjingfish.openimagelib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TouchCloseLayout extends FrameLayout {
    public TouchCloseLayout(Context context) {
        this(context, null);
    }

    public TouchCloseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
