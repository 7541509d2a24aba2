/*
 * Lists VideoWebModel entries with one row layout, building each holder through the base adapter's
 * createVH and getLayoutRes hooks. The adapter passes itself to each holder and exposes the
 * activity and the onItemClick function through getters.
 */
package com.britevia.viewscreencast.view.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.dao.BaseAdapter;
import com.britevia.viewscreencast.model.VideoWebModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SelectResolutionAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Kotlin one-argument function; this class only stores it and returns it.
     */
    private final Function1 onItemClick;
    private final List<VideoWebModel> list;

    public SelectResolutionAdapter(Activity activity, Function1 onItemClick, List<VideoWebModel> list) {
        super(list);
        this.activity = activity;
        this.onItemClick = onItemClick;
        // The same list is given to the base class and kept here, so getListSize reads it
        // directly.
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder createVH(ViewGroup viewGroup, int viewType, View view) {
        // The adapter is passed as both constructor arguments.
        return new SelectResolutionViewHolder(this, this, view);
    }

    public final Activity getActivity() {
        return activity;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_select_resolution_web;
    }

    /**
     * Returns the item count, list.size().
     */
    @Override
    public final int getListSize() {
        return list.size();
    }

    public final Function1 getOnItemClick() {
        return onItemClick;
    }
}
