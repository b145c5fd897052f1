/*
 * Keeps two views of the selection: selectedItems for lookup, and selectionOrder, which lists
 * positions oldest first so the oldest can give way when the limit is reached. Every change goes
 * through select or unselect, which update both and then tell the adapter. A rebuild drops the
 * current selection and restores only the adapter's selectedIndexes.
 */
package com.google.android.orionstream.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A FlowLayout of tags built by a TagAdapter. Tapping a tag selects it (adapter.onSelected) or,
 * when allowed, unselects it (adapter.onUnselected); at most maxSelectCount tags stay selected
 * (-1: no limit), the oldest selection giving way. The adapter's selectedIndexes are the
 * positions selected when the views are (re)built.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.Host {

    /** Positions selected now. */
    public final HashSet<Integer> selectedItems = new HashSet<>();

    /**
     * Selected positions, oldest first; select reads index 0 when it must drop one.
     */
    private final ArrayList<Integer> selectionOrder = new ArrayList<>();
    private TagAdapter tagAdapter;
    /**
     * Any value of 0 or below also means no limit, since select only checks values above 0.
     */
    private int maxSelectCount = -1;
    private boolean canUnSelect = true;

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public void setAdapter(TagAdapter adapter) {
        this.tagAdapter = adapter;
        // Setting host lets the adapter reach this layout.
        adapter.host = this;
        selectedItems.clear();
        selectionOrder.clear();
        rebuildViews();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public TagAdapter getTagAdapter() {
        return tagAdapter;
    }

    /**
     * Returns the live set, not a copy; a caller's change to it bypasses selectionOrder and the
     * adapter callbacks.
     */
    public HashSet<Integer> getSelectedPositions() {
        return selectedItems;
    }

    public HashSet<Integer> getSelectedList() {
        return selectedItems;
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public void setCanUnSelect(boolean canUnSelect) {
        this.canUnSelect = canUnSelect;
    }

    /** Builds one child per tag, then selects the adapter's preselected positions. */
    @SuppressWarnings("unchecked")
    public void rebuildViews() {
        removeAllViews();
        // Earlier taps are forgotten; only the adapter's preselected positions come back.
        selectedItems.clear();
        selectionOrder.clear();
        TagAdapter adapter = tagAdapter;
        if (adapter == null) return;
        List<Object> tags = adapter.tags;
        for (int i = 0; i < tags.size(); i++) {
            View view = adapter.getView(tags.get(i));
            final int position = i;
            view.setOnClickListener(v -> onTagClick(position, v));
            addView(view);
        }
        // Iterating a copy lets onSelected change selectedIndexes without breaking the loop;
        // positions outside 0 to childCount-1 are skipped.
        for (Object o : new ArrayList<>(adapter.selectedIndexes)) {
            int position = (Integer) o;
            if (position >= 0 && position < getChildCount()) select(position);
        }
    }

    private void select(int position) {
        // With a limit of 1 the whole previous selection is cleared, so a new tap replaces the
        // selected tag.
        if (maxSelectCount == 1 && !selectedItems.isEmpty()) {
            for (Integer old : new ArrayList<>(selectionOrder)) unselect(old);
        } else if (maxSelectCount > 0 && selectedItems.size() >= maxSelectCount) {
            // Example: limit 3 with 2, 5, 7 selected; selecting 4 first unselects 2, leaving 5, 7,
            // 4.
            unselect(selectionOrder.get(0));
        }
        selectedItems.add(position);
        selectionOrder.add(position);
        View view = getChildAt(position);
        if (view != null) view.setSelected(true);
        // The adapter may receive a null view if no child exists at that position.
        tagAdapter.onSelected(position, view);
    }

    private void unselect(int position) {
        selectedItems.remove(position);
        // Integer.valueOf makes this remove the element rather than the entry at that index, which
        // remove(int) on an ArrayList would do.
        selectionOrder.remove(Integer.valueOf(position));
        View view = getChildAt(position);
        if (view != null) view.setSelected(false);
        tagAdapter.onUnselected(position, view);
    }

    private void onTagClick(int position, View view) {
        if (tagAdapter == null) return;
        if (selectedItems.contains(position)) {
            // With canUnSelect false, tapping a selected tag does nothing.
            if (canUnSelect) unselect(position);
        } else {
            select(position);
        }
    }
}
