/*
 * Handler that acts on a message addressed to its view. It stores the payload's font_family value
 * in the view and sets the matching built-in typeface.
 */
package com.adcolony.sdk;

import android.graphics.Typeface;

public final class o0oo0000 implements o00OO0OO_2 {
    public final oO000 OooO00o;

    // 0 = default, 1 = serif, 2 = sans serif, 3 = monospace; other values leave the typeface as it is
    @Override
    public final void OooO00o(o00O0OO_2 adMessage) {
        oO000 editText = this.OooO00o;
        if (editText.OooO0O0(adMessage)) {
            editText.OooOOOO = adMessage.OooO0O0.OooOOo("font_family");
            // The value is stored before it is checked, so an unknown value such as 7 stays in the
            // field while the typeface is left unchanged.
            int fontFamily = editText.OooOOOO;
            if (fontFamily == 0) {
                editText.setTypeface(Typeface.DEFAULT);
            } else if (fontFamily != 1) {
                if (fontFamily != 2) {
                    if (fontFamily != 3) {
                        return;
                    }
                    editText.setTypeface(Typeface.MONOSPACE);
                } else {
                    editText.setTypeface(Typeface.SANS_SERIF);
                }
            } else {
                editText.setTypeface(Typeface.SERIF);
            }
        }
    }

    public o0oo0000(oO000 adEditText) {
        this.OooO00o = adEditText;
    }
}
