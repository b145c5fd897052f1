/*
 * Handler that acts on a message addressed to its view. It stores the payload's text in the view's
 * OooOo0O field and then displays it with setText.
 */
package com.adcolony.sdk;

public final class oO00000o implements o00OO0OO_2 {
    public final oO000 OooO00o;

    @Override
    public final void OooO00o(o00O0OO_2 adMessage) {
        oO000 editText = this.OooO00o;
        if (editText.OooO0O0(adMessage)) {
            editText.OooOo0O = adMessage.OooO0O0.OooOo0o("text");
            editText.setText(editText.OooOo0O);
        }
    }

    public oO00000o(oO000 adEditText) {
        this.OooO00o = adEditText;
    }
}
