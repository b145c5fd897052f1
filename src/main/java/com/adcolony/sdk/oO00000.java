/*
 * Handler that acts on a message addressed to its view. It answers with a payload holding the
 * view's current text under text, built through adMessage.OooO00o.
 */
package com.adcolony.sdk;

public final class oO00000 implements o00OO0OO_2 {
    public final oO000 OooO00o;

    // Replies to the message with the current text of the view
    @Override
    public final void OooO00o(o00O0OO_2 adMessage) {
        oO000 editText = this.OooO00o;
        if (editText.OooO0O0(adMessage)) {
            o00O0_2 jsonContainer = new o00O0_2();
            Oooo0o0.o000O00O_2.OooO(jsonContainer, "text", editText.getText().toString());
            adMessage.OooO00o(jsonContainer).OooO0O0();
        }
    }

    public oO00000(oO000 adEditText) {
        this.OooO00o = adEditText;
    }
}
