/*
 * Reads font_size from a message the view accepts, stores it on the view and applies it as the
 * text size.
 */
package com.adcolony.sdk;

/**
 * Sets the font size of the text.
 */
public final class FontSizeListener implements o00OO0OO_2 {

    public final oO00OO0O view;

    public FontSizeListener(final oO00OO0O view) {
        this.view = view;
    }

    @Override
    public final void OooO00o(final o00O0OO_2 message) {
        if (view.OooO0OO(message)) {
            final int size = message.OooO0O0.OooOOo("font_size");
            view.OooOOOo = size;
            // setTextSize treats the integer as scaled pixels.
            view.setTextSize(size);
        }
    }

}
