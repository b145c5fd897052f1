/*
 * Click handler that closes the given drop-down menu whenever the view it is attached to is
 * clicked.
 */
package ui.dropdown;

import android.view.View;

import com.google.lib_common.widget.ddmenu.DropDownMenu;

public final class DropDownCloseListener implements View.OnClickListener {
    public final DropDownMenu menu;

    public DropDownCloseListener(DropDownMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        this.menu.closeMenu();
    }
}
