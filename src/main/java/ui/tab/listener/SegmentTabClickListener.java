/*
 * Handles a click on a segment tab by switching the layout to that tab and reporting the
 * selection, or by reporting a reselect when it is already current.
 */
package ui.tab.listener;

import android.view.View;

import com.google.lib_common.widget.tablayout.SegmentTabLayout;

public final class SegmentTabClickListener implements View.OnClickListener {
    public final SegmentTabLayout tabLayout;

    public SegmentTabClickListener(SegmentTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onClick(View v) {
        int position = (Integer) v.getTag();
        // The layout switches before the listener is told, so the callback already sees the new
        // current tab.
        if (tabLayout.currentTab != position) {
            tabLayout.setCurrentTab(position);
            if (tabLayout.tabSelectListener != null) {
                tabLayout.tabSelectListener.onTabSelect(position);
                return;
            }
            return;
        }
        if (tabLayout.tabSelectListener != null) {
            tabLayout.tabSelectListener.onTabReselect();
        }
    }
}
