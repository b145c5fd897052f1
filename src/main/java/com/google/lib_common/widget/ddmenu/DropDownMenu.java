/*
 * Stacks the tab row, at its own height, above a container that fills the remaining space. The
 * mask and popup frame are created here but not added to any parent; the caller places them.
 * currentTabPosition holds the open tab, -1 when none is open; closeMenu restores that tab's
 * colour and down arrow, hides the popup and mask, and goes back to -1.
 */
package com.google.lib_common.widget.ddmenu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Drop-down filter menu: a row of tabs (tabMenuView) above a container (containerView) that
 * holds the content, a mask (maskView) and the popup views (popupMenuViews), one per tab. The
 * caller fills tabs and popups (CountryListCallback); DropDownTabClickListener opens a tab's
 * popup, closeMenu hides it again.
 */
public class DropDownMenu extends LinearLayout {
    public final LinearLayout tabMenuView;
    public final FrameLayout containerView;
    public View maskView;
    public FrameLayout popupMenuViews;
    /**
     * -1 means no popup is open; isShowing and closeMenu both test for it.
     */
    public int currentTabPosition = -1;
    public int dividerColor = 0xFFCCCCCC;
    public int textSelectedColor = 0xFFE53935;
    public int textUnselectedColor = 0xFF111111;
    /**
     * ARGB with alpha 0x88, a half-transparent grey over the content.
     */
    public int maskColor = 0x88888888;
    public int menuTextSize;
    public int menuSelectedIcon = android.R.drawable.arrow_up_float;
    public int menuUnselectedIcon = android.R.drawable.arrow_down_float;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The 14sp size is converted to pixels once, with the scale in effect at construction.
        menuTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new View(context);
        popupMenuViews = new FrameLayout(context);
    }

    public int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.25 + 0.5, which truncates to 26.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5f);
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    public void closeMenu() {
        // Calling this with no open tab does nothing.
        if (currentTabPosition != -1) {
            View tab = tabMenuView.getChildAt(currentTabPosition);
            // A tab that is not a TextView keeps its look, but its popup is still hidden.
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(textUnselectedColor);
                ((TextView) tab).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(menuUnselectedIcon), null);
            }
            popupMenuViews.setVisibility(View.GONE);
            maskView.setVisibility(View.GONE);
            // Reset last, so isShowing turns false only after the views are hidden.
            currentTabPosition = -1;
        }
    }
}
