/*
 * Click listener that Playlist_adapter creates for each bound row, fixing that row's index at
 * creation.
 */
package com.britevia.viewscreencast.view.fragment;

import android.view.View;

/**
 * A tap on a playlist row of the player's playlist sheet: remembers the row in position_, which
 * CastVideoAudioActivity reads on KEY_CLICK_PLAY_ITEM.
 */
public final class PlaylistItemClickListener implements View.OnClickListener {
    final PlayListSheetFragment.Playlist_adapter adapter;
    final int position;

    public PlaylistItemClickListener(PlayListSheetFragment.Playlist_adapter adapter, PlayListSheetFragment.Playlist_adapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Set before the callback so the receiver already sees the new row; position_ is static,
        // so every adapter instance shares it.
        PlayListSheetFragment.Playlist_adapter.position_ = position;
        // Sends the item at the stored index, which must still be valid in playlist_item when the
        // tap arrives.
        adapter.mCallback.callback("KEY_CLICK_PLAY_ITEM", adapter.playlist_item.get(position));
    }
}
