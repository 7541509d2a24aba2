/*
 * Click listener for the playlist screen that calls a static handler on Playlist_activity with the
 * activity and the clicked view.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class PlaylistClickListener implements View.OnClickListener {

    public final int action;
    public final Playlist_activity playlist;

    public PlaylistClickListener(Playlist_activity playlistActivity, int mode) {
        action = mode;
        playlist = playlistActivity;
    }

    @Override
    public final void onClick(View view) {

        // Mode 0 runs back handling; every other value runs the add-playlist action.
        switch (action) {

            case 0:


                Playlist_activity.onBackClick(playlist, view);

                break;
            default:

                Playlist_activity.onAddPlaylistClick(playlist, view);

                break;
        }

    }

}
