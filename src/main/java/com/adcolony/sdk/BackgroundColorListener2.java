/*
 * Applies a background-color message to its AdEditText: when the message matches the view, the hex
 * color string is stored in sessionId and parsed by SdkUtils.parseColor into the view's
 * background.
 */
package com.adcolony.sdk;

public final class BackgroundColorListener2 implements Listener {
    public final AdEditText view;

    public BackgroundColorListener2(AdEditText view) {
        this.view = view;
    }

    @Override
    public final void onMessage(AdMessage adMessage) {
        AdEditText view = this.view;
        if (view.isMatchingMessage(adMessage)) {
            String str = adMessage.data.getString("background_color");
            view.sessionId = str;
            view.setBackgroundColor(SdkUtils.parseColor(str));
        }
    }
}
