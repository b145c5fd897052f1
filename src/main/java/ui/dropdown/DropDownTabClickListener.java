/*
 * Click handler for one tab of a drop-down menu that opens or closes that tab's popup. It walks
 * every tab in the menu's tab strip, marks the clicked one selected and shows its popup, and
 * restyles each other tab as unselected with its popup hidden. The menu's currentTabPosition holds
 * the open tab's child index, or -1 when no popup is open.
 */
package ui.dropdown;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.lib_common.R;
import com.google.lib_common.widget.ddmenu.DropDownMenu;

public final class DropDownTabClickListener implements View.OnClickListener {
    public final DropDownMenu menu;
    public final TextView tabView;

    public DropDownTabClickListener(DropDownMenu menu, TextView tabView) {
        this.menu = menu;
        this.tabView = tabView;
    }

    @Override
    public final void onClick(View v) {
        // Tabs alternate with divider views, so tab i owns popup view i / 2.
        for (int i = 0; i < this.menu.tabMenuView.getChildCount(); i += 2) {
            if (tabView == this.menu.tabMenuView.getChildAt(i)) {
                // Clicking the tab that is already open closes the menu; the loop still goes on
                // and restyles the remaining tabs.
                if (this.menu.currentTabPosition == i) {
                    this.menu.closeMenu();
                } else {
                    // With no popup open, the popup container and the mask are shown with their
                    // enter animations first; when switching from another tab they are already
                    // visible, so only this tab's popup is shown.
                    if (this.menu.currentTabPosition == -1) {
                        this.menu.popupMenuViews.setVisibility(View.VISIBLE);
                        this.menu.popupMenuViews.setAnimation(AnimationUtils.loadAnimation(this.menu.getContext(), R.anim.dd_menu_in));
                        this.menu.maskView.setVisibility(View.VISIBLE);
                        this.menu.maskView.setAnimation(AnimationUtils.loadAnimation(this.menu.getContext(), R.anim.dd_mask_in));
                        this.menu.popupMenuViews.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    } else {
                        this.menu.popupMenuViews.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    }
                    // The stored position is the child index, not the tab number: the third tab is
                    // stored as 4 and shows popup child 2.
                    this.menu.currentTabPosition = i;
                    ((TextView) this.menu.tabMenuView.getChildAt(i)).setTextColor(this.menu.textSelectedColor);
                    ((TextView) this.menu.tabMenuView.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, this.menu.getResources().getDrawable(this.menu.menuSelectedIcon), null);
                }
            } else {
                ((TextView) this.menu.tabMenuView.getChildAt(i)).setTextColor(this.menu.textUnselectedColor);
                ((TextView) this.menu.tabMenuView.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(null, null, this.menu.getResources().getDrawable(this.menu.menuUnselectedIcon), null);
                this.menu.popupMenuViews.getChildAt(i / 2).setVisibility(View.GONE);
            }
        }
    }
}
