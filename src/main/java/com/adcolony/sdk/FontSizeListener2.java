/*
 * Resizes an AdEditText's text from a matching message: the font_size integer is kept in the
 * view's fontStyle field and passed to setTextSize, which reads it in scaled pixels.
 */
package com.adcolony.sdk;

public final class FontSizeListener2 implements Listener {
    public final AdEditText view;

    public FontSizeListener2(AdEditText view) {
        this.view = view;
    }

    @Override
    public final void onMessage(AdMessage message) {
        AdEditText view = this.view;
        if (view.isMatchingMessage(message)) {
            view.fontStyle = message.data.getInt("font_size");
            view.setTextSize(view.fontStyle);
        }
    }
}
