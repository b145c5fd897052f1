/*
 * Reads x, y, width and height from a message the view accepts, stores them on the view and
 * applies them to its layout parameters.
 */
package com.adcolony.sdk;

import android.widget.FrameLayout;

/**
 * Sets the dimension, in terms of x, y coordinate and height, width of the text view.
 */
public final class BoundsListener implements o00OO0OO_2 {

    public final oO00OO0O view;

    public BoundsListener(final oO00OO0O view) {
        this.view = view;
    }

    @Override
    public final void OooO00o(final o00O0OO_2 message) {
        // Messages the view does not accept change nothing.
        if (!view.OooO0OO(message)) return;
        final o00O0_2 container = message.OooO0O0;
        view.OooOO0 = container.OooOOo("x");
        view.OooOO0O = container.OooOOo("y");
        view.OooOO0o = container.OooOOo("width");
        view.OooOOO0 = container.OooOOo("height");

        // Assumes FrameLayout parameters; x and y become left and top margins, so x=10, y=20 sets
        // margins (10, 20, 0, 0).
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)view.getLayoutParams();
        params.setMargins(view.OooOO0, view.OooOO0O, 0, 0);
        params.width = view.OooOO0o;
        params.height = view.OooOOO0;
        view.setLayoutParams(params);
    }

}
