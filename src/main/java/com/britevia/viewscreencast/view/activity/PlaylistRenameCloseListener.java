/*
 * Click listener that dismisses the playlist rename dialog held by the activity when close is
 * clicked.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class PlaylistRenameCloseListener implements View.OnClickListener {

    final Playlist_activity activity;

    public PlaylistRenameCloseListener(Playlist_activity playlistActivity) {
        activity = playlistActivity;
    }

    @Override
    public void onClick(View view) {

        activity.rename_playlist.dismiss();
    }

}
