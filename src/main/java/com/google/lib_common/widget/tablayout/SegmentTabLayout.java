package com.google.lib_common.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ui.tab.api.OnTabSelectListener;

/**
 * Row of tabs whose children carry their position as tag (a click goes through the tab click
 * listener of ui.tab.listener): currentTab is the selected one, setCurrentTab selects another.
 */
public class SegmentTabLayout extends LinearLayout {
    public int currentTab;
    public OnTabSelectListener tabSelectListener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        this.currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
