/*
 * Callbacks from a tab layout: a newly selected position, or a click on the tab that is already
 * current.
 */
package ui.tab.api;

public interface OnTabSelectListener {
    public void onTabReselect();

    public void onTabSelect(int position);
}
