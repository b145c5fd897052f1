package app.helpers;

import androidx.core.widget.NestedScrollView;

/**
 * Renamed piece that no library has: told when a scroll view's scroll mode changes.
 */
public interface OooO0OO_2 {
    void OooO00o(NestedScrollView view, int mode);
}
