/*
 * Realigns an AdTextView's text from a matching message that carries x and y integers, which are
 * stored on the view.
 */
package com.adcolony.sdk;

public final class GravityListener implements Listener {
    public final AdTextView view;

    public GravityListener(AdTextView view) {
        this.view = view;
    }

    @Override
    public final void onMessage(AdMessage adMessage) {
        AdTextView view = this.view;
        if (view.isMatchingMessage(adMessage)) {
            JsonContainer data = adMessage.data;
            view.x = data.getInt("x");
            view.y = data.getInt("y");
            // gravityFor turns x into horizontal bits and y into vertical bits, and OR-ing them
            // gives one combined gravity value.
            int gravity = AdTextView.gravityFor(true, view.x);
            gravity |= AdTextView.gravityFor(false, view.y);
            view.setGravity(gravity);
        }
    }
}
