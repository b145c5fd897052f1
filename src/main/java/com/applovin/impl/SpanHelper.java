/*
 * Groups two static helpers: one applies a StyleSpan to a text range, and one logs three strings
 * joined in order. Implements p4 by forwarding each accepted object to v5 as a y6.a, with 3.
 */
package com.applovin.impl;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

public final class SpanHelper implements p4 {
    public SpanHelper() {
    }

    public static void setStyleSpan(int style, SpannableStringBuilder spannableStringBuilder, int start, int end, int flags) {
        // Start must not exceed end and both must lie within the builder's length, or setSpan
        // throws IndexOutOfBoundsException.
        spannableStringBuilder.setSpan(new StyleSpan(style), start, end, flags);
    }

    public static void logConcatenated(String first, String second, String third, com.applovin.impl.sdk.t logger, String tag) {
        // For example, "a", "b" and "c" give "abc". A null second or third value is appended as
        // "null".
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        logger.a(tag, sb.toString());
    }

    @Override // com.applovin.impl.p4
    public final void accept(Object obj) {
        v5.OooO00o(3, (y6.a) obj);
    }
}
