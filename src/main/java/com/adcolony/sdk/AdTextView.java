package com.adcolony.sdk;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Piece of the AdColony SDK's internals that no library has: a text view of an ad container. */
public class AdTextView extends TextView {
    public final int viewId;
    public final String sessionId;
    public int fontFamily;
    public int x;
    public int y;

    public AdTextView(Context context, int viewId, String sessionId) {
        super(context);
        this.viewId = viewId;
        this.sessionId = sessionId;
    }

    /** Whether the message is addressed to this view. */
    public boolean isMatchingMessage(AdMessage message) {
        return message.data.getInt("id") == viewId
                && message.data.getString("ad_session_id").equals(sessionId);
    }

    /** The gravity for an alignment value: 0 start/top, 1 centre, 2 end/bottom. */
    public static int gravityFor(boolean horizontal, int value) {
        switch (value) {
            case 0:
                return horizontal ? Gravity.START : Gravity.TOP;
            case 1:
                return horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
            case 2:
                return horizontal ? Gravity.END : Gravity.BOTTOM;
            default:
                return Gravity.CENTER;
        }
    }
}
