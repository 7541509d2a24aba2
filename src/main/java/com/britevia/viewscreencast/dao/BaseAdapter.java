/*
 * Each row inflates the subclass layout, createVH wraps that view in a holder, and binding hands
 * the list item to the holder's setItem. Every holder that createVH returns must be an
 * ItemViewHolder, or binding fails with a ClassCastException.
 */
package com.britevia.viewscreencast.dao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter whose rows inflate getLayoutRes() and are bound by the ItemViewHolder createVH makes.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, kept and grown in place.
     */
    protected final List list;

    public BaseAdapter(List list) {
        this.list = list;
    }

    public abstract RecyclerView.ViewHolder createVH(ViewGroup parent, int viewType, View view);

    public abstract int getLayoutRes();

    public int getListSize() {
        return list.size();
    }

    public void addList(List items) {
        list.addAll(items);
        // Appends to that same list and redraws every row, because the whole data set is reported
        // as changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
        return createVH(parent, viewType, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).setItem(list.get(position));
    }

    @Override
    public int getItemCount() {
        return getListSize();
    }
}
