package com.adcolony.sdk;

import android.content.Context;
import android.widget.EditText;

/** Piece of the AdColony SDK's internals that no library has: an edit text of an ad container. */
public class AdEditText extends EditText {
    public final int viewId;
    public String sessionId;
    public int fontStyle;

    public AdEditText(Context context, int viewId, String sessionId) {
        super(context);
        this.viewId = viewId;
        this.sessionId = sessionId;
    }

    /** Whether the message is addressed to this view. */
    public boolean isMatchingMessage(AdMessage message) {
        return message.data.getInt("id") == viewId;
    }
}
