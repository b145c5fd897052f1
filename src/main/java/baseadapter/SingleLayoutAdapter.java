/*
 * Sectioned adapter that creates and binds section-title rows itself and hands every other view
 * type to MultiItemQuickAdapter; binding a title row maps the adapter position to a data index
 * before reading the item.
 */
package baseadapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.adapter.item.MultiItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cine.cloud.movie.free.taballa.R;
import com.google.android.orionstream.bean.StreamSection;

import java.util.ArrayList;

/**
 * Sectioned list: rows of type -99 are section titles (sectionHeadResId, or a plain title row
 * when it is 0), other rows use the layouts given to addItemType.
 */
public abstract class SingleLayoutAdapter<T extends MultiItem> extends MultiItemQuickAdapter<T> {
    public static final int SECTION_HEADER_TYPE = -99;
    private final int sectionHeadResId;

    public SingleLayoutAdapter(@LayoutRes int sectionHeadResId) {
        super(0, new ArrayList<>());
        this.sectionHeadResId = sectionHeadResId;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_TYPE) {
            // A zero resource id falls back to the shared item_section_header layout.
            return createBaseViewHolder(parent, sectionHeadResId != 0 ? sectionHeadResId : R.layout.item_section_header);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == SECTION_HEADER_TYPE) {
            // Subtracts the BRVAH header views, which sit before the data: with one header view,
            // position 3 reads item 2. The return keeps the superclass from binding title rows.
            convertHeader(holder, getItem(position - getHeaderLayoutCount()));
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /** Shows a section's title (with its flag drawable) in the title row. */
    protected void convertHeader(@NonNull BaseViewHolder holder, T item) {
        // Null when the layout has no R.id.title; then, or for items that are not a StreamSection,
        // the row stays unbound.
        TextView title = holder.getViewOrNull(R.id.title);
        if (title != null && item instanceof StreamSection) {
            StreamSection section = (StreamSection) item;
            title.setText(section.getHeaderName());
            // Only the start side gets a drawable; the zeros leave top, end and bottom empty.
            title.setCompoundDrawablesWithIntrinsicBounds(section.getHeaderDrawableRes(), 0, 0, 0);
        }
    }
}
