/*
 * Reads font_color from a message the view accepts, stores the string on the view and sets the
 * text color from it.
 */
package com.adcolony.sdk;

/**
 * Sets the text color of the text view.
 */
public final class TextColorListener implements o00OO0OO_2 {

    public final oO00OO0O view;


    public TextColorListener(final oO00OO0O view) {
        this.view = view;
    }

    @Override
    public final void OooO00o(final o00O0OO_2 message) {
        if (view.OooO0OO(message)) {
            final String color = message.OooO0O0.OooOo0o("font_color");
            // Kept as the unconverted string.
            view.OooOo00 = color;
            view.setTextColor(oO00Oo0.OooOo0o(color));
        }
    }

}
