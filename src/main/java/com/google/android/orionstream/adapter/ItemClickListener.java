/*
 * A click listener that keeps the item position and view holder given at creation and passes both,
 * with its ItemClickDispatcher, to ItemClickDispatcher.handleItemClick.
 */
package com.google.android.orionstream.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemClickDispatcher owner;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(ItemClickDispatcher owner, int position, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ItemClickDispatcher.handleItemClick(this.owner, this.position, this.holder);
    }
}
