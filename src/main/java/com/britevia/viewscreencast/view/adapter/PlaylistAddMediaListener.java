/*
 * Adds a Media built from the playlist adapter's path to the playlist whose row was tapped. It
 * then saves the whole list and closes the adapter's Playlist_dialog. The row position indexes a
 * freshly loaded list, so the dialog rows must follow the stored playlist order.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.model.Playlist_item;
import com.britevia.viewscreencast.utils.SharedPreference;

import java.util.ArrayList;

public final class PlaylistAddMediaListener implements View.OnClickListener {
  final MediaAdapter.Playlist_adapter playlistAdapter;
  final MediaAdapter.Playlist_adapter.ViewHolder holder;
  final MediaAdapter adapter;

  public PlaylistAddMediaListener(MediaAdapter.Playlist_adapter playlistAdapter, MediaAdapter.Playlist_adapter.ViewHolder holder, MediaAdapter adapter) {
    super();
    this.playlistAdapter = playlistAdapter;
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    ArrayList<Playlist_item> playlists = SharedPreference.get_playlists(playlistAdapter.context);
    // Duplicates are not checked, so adding the same path twice stores it twice.
    // getAdapterPosition() gives -1 during removal, and get(-1) throws.
    playlists.get(holder.getAdapterPosition()).getPlaylist_array().add(new Media(playlistAdapter.path));
    SharedPreference.set_playlists(playlistAdapter.context, playlists);
    adapter.Playlist_dialog.dismiss();
  }
}
