/*
 * Implements OooO0OO_2 with a callback that ignores every call.
 */
package app.helpers;

import androidx.core.widget.NestedScrollView;

public final class EmptyScrollListener implements OooO0OO_2 {
    @Override
    public final void OooO00o(NestedScrollView decor, int mode) {}
}
