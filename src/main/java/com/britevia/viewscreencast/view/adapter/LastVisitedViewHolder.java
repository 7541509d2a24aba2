/*
 * Routes taps on a web history row to the adapter's click function.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

import com.britevia.viewscreencast.dao.ItemViewHolder;
import com.britevia.viewscreencast.model.WebHistoryModel;

public final class LastVisitedViewHolder extends ItemViewHolder {

    final LastVisitedAdapter outerAdapter;
    final LastVisitedAdapter lastVisitedAdapter;

    public void onItemClickListener(WebHistoryModel webHistoryModel) {
        lastVisitedAdapter.getOnItemClick().invoke(webHistoryModel);
    }

    /**
     * The base holder calls this untyped version; it casts to WebHistoryModel and delegates to the
     * typed overload.
     */
    @Override
    public void onItemClickListener(Object item) {
        onItemClickListener((WebHistoryModel) item);
    }

    /**
     * Both adapter arguments are kept, but clicks only use the second one.
     */
    public LastVisitedViewHolder(LastVisitedAdapter outerAdapter, LastVisitedAdapter adapter, View view) {
        super(outerAdapter, adapter, view);
        this.outerAdapter = outerAdapter;
        this.lastVisitedAdapter = adapter;
    }
}
