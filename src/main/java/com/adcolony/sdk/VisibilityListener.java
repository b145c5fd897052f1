/*
 * Shows or hides an AdTextView according to a matching message's visible flag.
 */
package com.adcolony.sdk;

import android.view.View;

public final class VisibilityListener implements Listener {
    public final AdTextView view;

    public VisibilityListener(AdTextView view) {
        this.view = view;
    }

    @Override
    public final void onMessage(AdMessage message) {
        AdTextView view = this.view;
        if (view.isMatchingMessage(message)) {
            // Hidden views use INVISIBLE rather than GONE, so they keep their layout space.
            if (message.data.getBoolean("visible"))
                view.setVisibility(View.VISIBLE);
            else
                view.setVisibility(View.INVISIBLE);
        }
    }
}
