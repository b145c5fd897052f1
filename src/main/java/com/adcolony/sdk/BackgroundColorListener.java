/*
 * Reads background_color from a message the view accepts, stores the string on the view and sets
 * the view's background from it.
 */
package com.adcolony.sdk;

/**
 * Sets the background color for the text view.
 */
public final class BackgroundColorListener implements o00OO0OO_2 {

    public final oO00OO0O view;

    public BackgroundColorListener(final oO00OO0O view) {
        this.view = view;
    }

    @Override
    public final void OooO00o(final o00O0OO_2 message) {
        if(view.OooO0OO(message)) {
            final String color = message.OooO0O0.OooOo0o("background_color");
            // Kept as the unconverted string.
            view.OooOOoo = color;
            view.setBackgroundColor(oO00Oo0.OooOo0o(color));
        }
    }

}
