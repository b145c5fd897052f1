/*
 * Reads text from a message the view accepts, stores it on the view and shows it as the view's
 * text.
 */
package com.adcolony.sdk;

/**
 * Sets the text content of the text view.
 */
public final class TextListener implements o00OO0OO_2 {

    public final oO00OO0O view;

    public TextListener(final oO00OO0O view) {
        this.view = view;
    }

    @Override
    public final void OooO00o(final o00O0OO_2 message) {
        // Messages the view does not accept leave both the stored and the shown text unchanged.
        if (view.OooO0OO(message)) {
            final String text = message.OooO0O0.OooOo0o("text");
            view.OooOo0 = text;
            view.setText(text);
        }
    }

}
