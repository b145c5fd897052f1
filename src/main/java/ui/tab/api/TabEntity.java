/*
 * What one tab needs: its title and the icon resources for its selected and unselected states.
 */
package ui.tab.api;

public interface TabEntity {
    int getSelectedIcon();

    String getTabTitle();

    int getUnselectedIcon();
}
