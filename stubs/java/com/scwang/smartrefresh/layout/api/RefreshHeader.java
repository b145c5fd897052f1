/*
 * Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served):
 * only the members the app calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A refresh header: the view shown above the content while refreshing. */
public interface RefreshHeader {
    View getView();
}
