/*
 * Subclasses create and bind rows through viewHolder and onBindView, which the RecyclerView
 * overrides forward to unchanged. The row count is the size of mList.
 */
package com.britevia.viewscreencast.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.view.OnActionCallback;

import java.util.List;

/**
 * Base of the list adapters: holds the list, the context and the callback that rows report to.
 */
public abstract class BaseCallbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List mList;
    public Context context;
    /**
     * Stays null until setmCallback runs, because the constructor does not set it.
     */
    public OnActionCallback mCallback;

    public BaseCallbackAdapter(List list, Context context) {
        this.mList = list;
        this.context = context;
    }

    public void setmCallback(OnActionCallback mCallback) {
        this.mCallback = mCallback;
    }

    public abstract RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        // mList is the caller's list, not a copy, so changes made to it show up after a notify
        // call.
        return mList.size();
    }
}
