/*
 * Finds a SmartRefreshLayout under the given root, sets several of its public flags and enables
 * its helper's config when a helper exists. It then finds the list and the empty view inside that
 * layout, hiding the empty view and showing the list. When the root has no refresh layout, only
 * refreshLayout is set (to null) and the other fields keep their old values.
 */
package app.context;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.lib_common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import refresh.RefreshHelper;

public final class RefreshBinder {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public View emptyView;

    public final void bind(View root) {
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        if (this.refreshLayout != null) {
            // Refresh behaviour is configured directly through the layout's flags.
            this.refreshLayout.OoooOoO = true;
            RefreshHelper helper = this.refreshLayout.o0Oo0oo;
            if (helper != null) {
                helper.config.enabled = true;
            }
            // The list and the empty view are searched for inside the refresh layout, not the
            // whole root, so they must be its descendants.
            this.recyclerView = (RecyclerView) this.refreshLayout.findViewById(R.id.recyclerView);
            this.emptyView = this.refreshLayout.findViewById(R.id.viewEmpty);
            if (this.emptyView != null) {
                this.emptyView.setVisibility(View.GONE);
                // The list is made visible only when an empty view exists; without one it keeps
                // the visibility set by its layout.
                if (this.recyclerView != null)
                    this.recyclerView.setVisibility(View.VISIBLE);
            }
            if (this.refreshLayout != null) {
                this.refreshLayout.Oooo0o0 = false;
            }
            if (this.refreshLayout != null) {
                this.refreshLayout.OooooOo = true;
                this.refreshLayout.Oooo0o = false;
            }
        }
    }
}
