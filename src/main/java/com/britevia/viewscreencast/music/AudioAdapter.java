/*
 * Keeps the full song list plus a shown list that starts as the same object. filter builds a new
 * shown list and redraws; binding, counting and taps all use shown. Rows use the platform two-line
 * layout, with title above artist. Taps go to itemClickListener, which the caller assigns after
 * construction.
 */
package com.britevia.viewscreencast.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import audio.AudioItem;

/** The song list (title and artist), narrowed by filter(); a tap goes to itemClickListener. */
public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.Holder> {
    public final MainActivity activity;
    public final ArrayList<AudioItem> items;
    /**
     * The same object as items until filter first runs. After that, even an empty query, which
     * matches every song, produces a new copy.
     */
    public ArrayList<AudioItem> shown;
    public ItemClickListener itemClickListener;

    public AudioAdapter(MainActivity activity, ArrayList<AudioItem> items) {
        this.activity = activity;
        this.items = items;
        this.shown = items;
    }

    /** Keeps the songs whose title or artist contains the text, ignoring case. */
    public void filter(String text) {
        // Locale.ROOT keeps lowercasing independent of the device language. For example, "Bea"
        // becomes "bea" and matches the title "The Beatles".
        String query = text.toLowerCase(Locale.ROOT);
        ArrayList<AudioItem> found = new ArrayList<>();
        for (AudioItem item : items) {
            // String.valueOf turns a null title or artist into text, so a missing field does not
            // throw here.
            if (String.valueOf(item.title).toLowerCase(Locale.ROOT).contains(query)
                    || String.valueOf(item.artist).toLowerCase(Locale.ROOT).contains(query)) {
                found.add(item);
            }
        }
        shown = found;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AudioItem item = shown.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.title);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(item.artist);
        // itemClickListener must be assigned before the first tap, or the tap throws a
        // NullPointerException.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
