/*
 * Each row shows one stored string, and a tap hands it to Bookmark_Adapter.open, so reopening a
 * past search takes the same path as opening a bookmark. The adapter reads the caller's list
 * directly, so whoever changes that list must also notify the adapter.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.ViewIdRes;

import java.util.ArrayList;

/**
 * Past searches, newest last as stored; a tap opens that search again.
 */
public class Search_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final ArrayList<String> list;

    public Search_Adapter(Activity activity, ArrayList<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The row
        // keeps no view references, so binding looks up search_text each time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(LayoutRes.item_search, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String url = list.get(position);
        ((TextView) holder.itemView.findViewById(ViewIdRes.search_text)).setText(url);
        holder.itemView.setOnClickListener(v -> Bookmark_Adapter.open(activity, url));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
