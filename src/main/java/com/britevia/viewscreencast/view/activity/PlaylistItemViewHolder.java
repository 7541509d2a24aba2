/*
 * Row holder for the playlist list; it looks up the tv_name, tv_size and iv_more views once at
 * construction, so binding a row does not repeat findViewById.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.ViewIdRes;

public final class PlaylistItemViewHolder extends RecyclerView.ViewHolder {
    final Playlist_activity.Playlist_adapter playlistAdapter;
    TextView tv_name;
    TextView tv_size;
    ImageView iv_more;

    public PlaylistItemViewHolder(Playlist_activity.Playlist_adapter playlistAdapter, View itemView) {
        // super keeps itemView for RecyclerView, and the lookups below search only inside this
        // row's view.
        super(itemView);
        this.playlistAdapter = playlistAdapter;
        this.tv_name = itemView.findViewById(ViewIdRes.tv_name);
        this.tv_size = itemView.findViewById(ViewIdRes.tv_size);
        this.iv_more = itemView.findViewById(ViewIdRes.iv_more);
    }
}
