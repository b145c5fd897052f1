package com.applovin.impl;

import android.content.Context;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: keeps the application context it is given.
 */
public class me_2 {
    public Context context;

    public static void OooO00o(me_2 target, Context context) {
        target.context = context.getApplicationContext();
    }
}
