package com.adcolony.sdk;

import android.content.Context;
import android.view.View;

/** Piece of the AdColony SDK's internals that no library has: a view placed on the screen. */
public class View2 extends View {
    public View2(Context context) {
        super(context);
    }
}
