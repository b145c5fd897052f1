// Stand-in for the Chartboost SDK (com.chartboost:chartboost-sdk, not served): a renamed piece of
// its internals that hands a value to a callback.
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function1;

public final class b2 {
    private b2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
