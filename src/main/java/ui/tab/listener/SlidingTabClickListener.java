/*
 * Handles a click on a tab of a sliding tab layout by moving its ViewPager to the matching page
 * and reporting a selection, or by reporting a reselect when that page is already showing.
 */
package ui.tab.listener;

import android.view.View;

import com.google.lib_common.widget.tablayout.SlidingTabLayout;

public final class SlidingTabClickListener implements View.OnClickListener {
    public final SlidingTabLayout tabLayout;

    public SlidingTabClickListener(SlidingTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onClick(View v) {
        // The position is the view's index in the tab container; a view that is not in it yields
        // -1 and the click is ignored.
        int childIndexOf = tabLayout.tabsContainer.indexOfChild(v);
        if (childIndexOf != -1) {
            if (tabLayout.viewPager.getCurrentItem() != childIndexOf) {
                // With snapping on, the pager jumps to the page without the smooth-scroll
                // animation.
                if (tabLayout.snapOnTabClick) {
                    tabLayout.viewPager.setCurrentItem(childIndexOf, false);
                } else {
                    tabLayout.viewPager.setCurrentItem(childIndexOf);
                }
                if (tabLayout.tabSelectListener != null) {
                    tabLayout.tabSelectListener.onTabSelect(childIndexOf);
                    return;
                }
                return;
            }
            if (tabLayout.tabSelectListener != null) {
                tabLayout.tabSelectListener.onTabReselect();
            }
        }
    }
}
