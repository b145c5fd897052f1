/*
 * Base adapter that holds tag data and turns each item into a view. reset and notifyDataChanged
 * clear the selection and rebuild the views of the attached host, which is cast to TagFlowLayout.
 * They do nothing while no host is attached.
 */
package com.google.android.orionstream.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {

    public final List<T> tags;

    @Deprecated
    public final HashSet<Integer> selectedIndexes = new HashSet<>();

    public Host host;

    public TagAdapter(List<T> datas) {

        this.tags = datas;

    }

    public abstract View getView(T item);

    public void onUnselected(int position, View view) {

    }

    public void onSelected(int position, View view) {

    }

    public final void reset() {

        Host current = this.host;

        if (current != null) {

            ((TagFlowLayout) current).selectedItems.clear();

            ((TagFlowLayout) current).rebuildViews();

        }

    }

    public final void notifyDataChanged() {
        reset();
    }

    public interface Host {

    }

}
