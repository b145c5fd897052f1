package com.applovin.impl.sdk.ad;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * The app's default SmartRefreshLayout footer creator (set in StreamApplication.init()): a classic
 * text footer. The id passed at construction names the creator (StreamApplication passes 9).
 */
public final class DefaultAdapter implements DefaultRefreshFooterCreator {
    public final int OooO;

    public DefaultAdapter(int id) {
        this.OooO = id;
    }

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
