/*
 * Lets one BRVAH adapter show several row layouts. addItemType maps an item type to a layout,
 * getDefItemViewType reads the row item's getItemType, and onCreateDefViewHolder uses the mapped
 * layout. Types not registered fall back to the default layout.
 */
package baseadapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.adapter.item.MultiItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * BRVAH adapter whose rows pick their layout by the item's own type (MultiItem.getItemType),
 * registered with addItemType.
 */
public abstract class MultiItemQuickAdapter<T extends MultiItem> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseIntArray layouts = new SparseIntArray();
    private final int defaultLayoutResId;

    /**
     * With this constructor the fallback layout id is 0, so every item type used needs
     * addItemType.
     */
    public MultiItemQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected MultiItemQuickAdapter(@LayoutRes int defaultLayoutResId, List<T> data) {
        super(defaultLayoutResId, data);
        this.defaultLayoutResId = defaultLayoutResId;
    }

    /** The adapter's context (BRVAH getContext). */
    public Context OooO0oo() {
        return getContext();
    }

    public void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Example: after addItemType(2, R.layout.x), viewType 2 uses R.layout.x, while viewType 5,
        // never added, gets defaultLayoutResId.
        return createBaseViewHolder(parent, layouts.get(viewType, defaultLayoutResId));
    }
}
