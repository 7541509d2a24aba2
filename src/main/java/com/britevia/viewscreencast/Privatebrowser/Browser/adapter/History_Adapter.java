/*
 * Shows one mixed list in which each String is a date header row and each other element a page
 * row. getItemViewType chooses by runtime type, and both onCreateViewHolder and onBindViewHolder
 * follow that choice. Page rows reuse Bookmark_Adapter's icon decoding and url opening.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.Privatebrowser.Browser.History_Data;
import com.britevia.viewscreencast.Privatebrowser.Browser.History_Fragment;
import com.britevia.viewscreencast.ViewIdRes;

import java.util.ArrayList;

/**
 * History rows under their date headers: the list holds String headers and History_Data entries.
 * A tap on an entry opens its page and closes the history screen.
 */
public class History_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = 0;
    private static final int ENTRY = 1;
    private final Activity activity;
    private final ArrayList<Object> list;

    public History_Adapter(Activity activity, ArrayList<Object> list, History_Fragment fragment) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Every element that is not a String is treated as an entry, so each such element must be
        // a History_Data for the cast in onBindViewHolder.
        return list.get(position) instanceof String ? HEADER : ENTRY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == HEADER ? LayoutRes.item_history_header : LayoutRes.item_history;
        // An anonymous subclass, because RecyclerView.ViewHolder is abstract. Nothing is cached in
        // it, so views are looked up on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // Both layouts have a tv_title view: a header puts its date text there, an entry its page
        // name.
        if (getItemViewType(position) == HEADER) {
            ((TextView) view.findViewById(ViewIdRes.tv_title)).setText((String) list.get(position));
            return;
        }
        History_Data data = (History_Data) list.get(position);
        ((TextView) view.findViewById(ViewIdRes.tv_title)).setText(data.getName());
        ((TextView) view.findViewById(ViewIdRes.search_url)).setText(data.getUrl());
        Bookmark_Adapter.showIcon((ImageView) view.findViewById(ViewIdRes.icon), data.getImage());
        // Same open path as a bookmark: load the url in the shared WebView, then pop the history
        // screen.
        view.setOnClickListener(v -> Bookmark_Adapter.open(activity, data.getUrl()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
