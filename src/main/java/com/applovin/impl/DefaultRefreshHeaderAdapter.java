package com.applovin.impl;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The app's default SmartRefreshLayout header creator (set in StreamApplication.init()): a classic
 * text header. The id passed at construction names the creator (StreamApplication passes 7).
 */
public final class DefaultRefreshHeaderAdapter implements DefaultRefreshHeaderCreator {
    public final int OooO;

    public DefaultRefreshHeaderAdapter(int id) {
        this.OooO = id;
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }
}
