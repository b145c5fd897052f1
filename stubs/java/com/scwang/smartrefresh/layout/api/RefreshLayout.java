/*
 * Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served):
 * only the members the app calls.
 */
package com.scwang.smartrefresh.layout.api;

/** The refresh container that headers and footers belong to. */
public interface RefreshLayout {
}
