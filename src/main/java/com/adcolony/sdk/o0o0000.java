/*
 * Handler that acts on a message addressed to its view. It keeps the payload's font_color string
 * and sets the text colour from the value oO00Oo0.OooOo0o derives from it.
 */
package com.adcolony.sdk;

public final class o0o0000 implements o00OO0OO_2 {
    public final oO000 OooO00o;

    @Override
    public final void OooO00o(o00O0OO_2 adMessage) {
        oO000 editText = this.OooO00o;
        if (editText.OooO0O0(adMessage)) {
            editText.OooOo0 = adMessage.OooO0O0.OooOo0o("font_color");
            editText.setTextColor(oO00Oo0.OooOo0o(editText.OooOo0));
        }
    }

    public o0o0000(oO000 adEditText) {
        this.OooO00o = adEditText;
    }
}
