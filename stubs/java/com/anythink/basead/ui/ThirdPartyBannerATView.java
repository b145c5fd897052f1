// Stand-in for the TopOn/AnyThink SDK (com.anythink.*): not the real SDK; only the members the app calls.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class ThirdPartyBannerATView extends FrameLayout {
    public ThirdPartyBannerATView(Context context) { super(context); }
}
