/*
 * Shows one text tab per ViewPager page in a horizontally scrolling strip and keeps the
 * highlighted tab in step with the pager. setViewPager must come first: it stores the pager,
 * registers this view as its page-change listener and calls notifyDataSetChanged, which rebuilds
 * the tabs from the adapter's titles. Selection then flows both ways: setCurrentTab moves the
 * pager, while onPageSelected, fired by swipes, updates currentTab. updateTabSelection is the one
 * place that restyles the tabs.
 */
package com.google.lib_common.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ui.tab.api.OnTabSelectListener;
import ui.tab.listener.SlidingTabClickListener;

/**
 * Tab strip over a ViewPager: setViewPager makes one text tab per page title in tabsContainer;
 * a tab click (SlidingTabClickListener) moves the pager and tells tabSelectListener; the selected
 * tab is shown bold in the selected colour.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Holds only the tab views: every child is a TextView added by notifyDataSetChanged, and the
     * cast in updateTabSelection relies on that.
     */
    public final LinearLayout tabsContainer;
    public ViewPager viewPager;
    /**
     * When true, selecting a tab jumps to its page without the smooth scroll animation.
     */
    public boolean snapOnTabClick;
    public OnTabSelectListener tabSelectListener;
    public int currentTab;
    public int textSelectColor = Color.WHITE;
    /**
     * White with alpha 0xAA (170 of 255), so unselected tabs are about two thirds opaque.
     */
    public int textUnselectColor = 0xAAFFFFFF;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab container to at least the strip's width when the tabs together are
        // narrower.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        if (pager == null || pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.viewPager = pager;
        // Removing first keeps a repeated call with the same pager from registering this listener
        // twice.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Needs viewPager to have been set by setViewPager, since the adapter is read from it.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        // 12 dp converted to pixels and truncated; at density 2.0 this gives 24 px on each side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A page without a title still gets a tab, with empty text, so tab index always
            // matches page index.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new SlidingTabClickListener(this));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Takes the pager's current page so the highlight matches it after a rebuild.
        currentTab = viewPager.getCurrentItem();
        updateTabSelection(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        if (viewPager != null) {
            // Animated unless snapOnTabClick is set; without a pager only the highlight below
            // changes.
            viewPager.setCurrentItem(position, !snapOnTabClick);
        }
        updateTabSelection(position);
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    private void updateTabSelection(int position) {
        // A position outside 0 to count-1 leaves every tab unselected.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentTab right when the user swipes instead of tapping a tab.
        currentTab = position;
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
