/*
 * Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served):
 * only the members the app calls.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** A load-more footer: the view shown below the content while loading more. */
public interface RefreshFooter {
    View getView();
}
