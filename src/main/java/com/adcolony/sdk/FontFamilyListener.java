/*
 * Sets the typeface of an AdTextView from a matching message's integer font_family code, and keeps
 * the code in the view's fontFamily field.
 */
package com.adcolony.sdk;

import android.graphics.Typeface;

public final class FontFamilyListener implements Listener {
    public final AdTextView view;

    public FontFamilyListener(AdTextView view) {
        this.view = view;
    }

    @Override
    public final void onMessage(AdMessage message) {
        AdTextView view = this.view;
        if (view.isMatchingMessage(message)) {
            view.fontFamily = message.data.getInt("font_family");

            // Codes 0 to 3 pick default, serif, sans-serif and monospace; any other code is still
            // stored but leaves the current typeface unchanged.
            switch (view.fontFamily) {
                case 0:
                    view.setTypeface(Typeface.DEFAULT);
                    break;

                case 1:
                    view.setTypeface(Typeface.SERIF);
                    break;

                case 2:
                    view.setTypeface(Typeface.SANS_SERIF);
                    break;

                case 3:
                    view.setTypeface(Typeface.MONOSPACE);
                    break;
            }
        }
    }
}
