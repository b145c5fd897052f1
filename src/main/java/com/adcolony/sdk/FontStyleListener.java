/*
 * Reads font_style from a message the view accepts, stores it on the view and applies the matching
 * Typeface style to the current typeface.
 */
package com.adcolony.sdk;

import android.graphics.Typeface;

/**
 * Sets the font style for the text view.
 */
public final class FontStyleListener implements o00OO0OO_2 {

    public final oO00OO0O view;

    public FontStyleListener(final oO00OO0O view) {
        this.view = view;
    }

    @Override
    public final void OooO00o(final o00O0OO_2 message) {
        if (view.OooO0OO(message)) {
            final int style = message.OooO0O0.OooOOo("font_style");
            // Stored even when the value matches no case below.
            view.OooOOO = style;
            // Only the four Typeface constants 0 to 3 change the typeface; any other value, such
            // as 5, leaves it as is.
            switch (style) {
                case Typeface.NORMAL:
                    view.setTypeface(view.getTypeface(), Typeface.NORMAL);
                    break;
                case Typeface.BOLD:
                    view.setTypeface(view.getTypeface(), Typeface.BOLD);
                    break;
                case Typeface.ITALIC:
                    view.setTypeface(view.getTypeface(), Typeface.ITALIC);
                    break;
                case Typeface.BOLD_ITALIC:
                    view.setTypeface(view.getTypeface(), Typeface.BOLD_ITALIC);
                    break;
            }
        }
    }

}
