/*
 * Adapts a list of visited web history entries to a single row layout, and wraps each row view in
 * a LastVisitedViewHolder. The constructor hands the list to the base class and keeps its own
 * reference, along with the context and the click callback, which are exposed through getters.
 */
package com.britevia.viewscreencast.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.dao.BaseAdapter;
import com.britevia.viewscreencast.model.WebHistoryModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LastVisitedAdapter extends BaseAdapter {

    private final Context context;
    private final Function1 onItemClick;
    private final List<WebHistoryModel> listLastVisited;

    public LastVisitedAdapter(Context context, Function1 onItemClick, List<WebHistoryModel> listLastVisited) {
        super(listLastVisited);
        // Kotlin's parameter checks make any null argument fail here with an exception naming that
        // parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(listLastVisited, "listLastVisited");
        this.context = context;
        this.onItemClick = onItemClick;
        this.listLastVisited = listLastVisited;
    }

    @Override
    public RecyclerView.ViewHolder createVH(ViewGroup parent, int viewType, View view) {
        // The view arrives already created, so this only wraps it. viewType is ignored, and the
        // adapter is passed as both leading arguments.
        return new LastVisitedViewHolder(this, this, view);
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.item_last_visited;
    }

    public final Function1 getOnItemClick() {
        return onItemClick;
    }


}
