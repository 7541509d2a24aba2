/*
 * BaseAdapter calls setItem on every bind; setItem stores the item, then runs bind. The tap
 * listener set in the constructor reads the stored item at tap time, so a recycled row reports its
 * latest item, and a tap before any bind reports null.
 */
package com.britevia.viewscreencast.dao;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a BaseAdapter: binds its item and passes a tap on the row to onItemClickListener.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    private Object item;

    public ItemViewHolder(BaseAdapter outerAdapter, BaseAdapter adapter, View view) {
        super(view);
        view.setOnClickListener(v -> onItemClickListener(item));
    }

    final void setItem(Object item) {
        this.item = item;
        bind(item);
    }

    public void bind(Object item) {
    }

    public abstract void onItemClickListener(Object item);
}
