/*
 * Click listener that dismisses the playlist rename dialog held by the activity when cancel is
 * clicked.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class PlaylistRenameCancelListener implements View.OnClickListener {

    final Playlist_activity activity;

    public PlaylistRenameCancelListener(Playlist_activity playlistActivity) {
        activity = playlistActivity;
    }

    @Override
    public void onClick(View view) {

        activity.rename_playlist.dismiss();
    }

}
