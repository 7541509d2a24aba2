/*
 * Save-button listener for the playlist name dialog. It either appends a new empty playlist or
 * renames the one at position, writes the list back through SharedPreference, and then reloads it.
 * It then rebuilds the adapter and layout manager and closes rename_playlist. newList picks the
 * mode, and etPlaylistNew supplies the name.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevia.viewscreencast.model.Playlist_item;
import com.britevia.viewscreencast.utils.SharedPreference;

import java.util.ArrayList;

public final class RenamePlaylistClickListener implements View.OnClickListener {
    final Playlist_activity activity;
    final boolean newList;
    final EditText etPlaylistNew;
    final int position;

    public RenamePlaylistClickListener(Playlist_activity activity, boolean newList, EditText etPlaylistNew, int position) {
        this.activity = activity;
        this.newList = newList;
        this.etPlaylistNew = etPlaylistNew;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.progress_circular.setVisibility(View.VISIBLE);
        ArrayList<Playlist_item> data;
        // A new playlist starts with an empty item list; the name is stored exactly as typed, so
        // an empty or duplicate name is kept as given.
        if (newList) {
            data = SharedPreference.get_playlists(activity.playlist_activity);
            Playlist_item temp = new Playlist_item(etPlaylistNew.getText().toString(), new ArrayList<>());
            data.add(temp);
        } else {
            data = SharedPreference.get_playlists(activity.playlist_activity);
            // position must index an existing playlist, since ArrayList.get throws for any other
            // value.
            data.get(position).setPlaylist_name(etPlaylistNew.getText().toString());
        }
        SharedPreference.set_playlists(activity.playlist_activity ,data);
        // Reading the list back after saving makes the screen show what was stored rather than the
        // local copy.
        activity.data = SharedPreference.get_playlists(activity.playlist_activity);
        activity.playlist_adapter = new Playlist_activity.Playlist_adapter(activity.data, activity.playlist_activity, activity.playlist_activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        activity.recent_recycle.setLayoutManager(manager);
        activity.recent_recycle.setAdapter(activity.playlist_adapter);
        activity.progress_circular.setVisibility(View.GONE);
        // The empty-state view appears only when the rebuilt adapter has no playlists.
        if (activity.playlist_adapter.getItemCount()==0) {
            activity.ll_nodata.setVisibility(View.VISIBLE);
        } else {
            activity.ll_nodata.setVisibility(View.GONE);
        }
        activity.rename_playlist.dismiss();
    }
}
