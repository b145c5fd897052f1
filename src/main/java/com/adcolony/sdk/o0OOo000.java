/*
 * Handler that acts on a message addressed to its oO000 view. It reads x, y, width and height from
 * the payload, keeps them in the view's fields, and applies them as the left and top margins and
 * size of the view's layout parameters.
 */
package com.adcolony.sdk;

import android.widget.FrameLayout;

public final class o0OOo000 implements o00OO0OO_2 {
    public final oO000 OooO00o;

    // Moves and resizes the text view to the bounds given in the message
    @Override
    public final void OooO00o(o00O0OO_2 adMessage) {
        oO000 editText = this.OooO00o;
        if (editText.OooO0O0(adMessage)) {
            o00O0_2 jsonContainer = adMessage.OooO0O0;
            editText.OooOO0 = jsonContainer.OooOOo("x");
            editText.OooOO0O = jsonContainer.OooOOo("y");
            editText.OooOO0o = jsonContainer.OooOOo("width");
            editText.OooOOO0 = jsonContainer.OooOOo("height");
            // The cast assumes a FrameLayout parent; right and bottom margins are set to 0.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) editText.getLayoutParams();
            layoutParams.setMargins(editText.OooOO0, editText.OooOO0O, 0, 0);
            layoutParams.width = editText.OooOO0o;
            layoutParams.height = editText.OooOOO0;
            // Setting the parameters again makes the view request a new layout with them.
            editText.setLayoutParams(layoutParams);
        }
    }

    public o0OOo000(oO000 adEditText) {
        this.OooO00o = adEditText;
    }
}
