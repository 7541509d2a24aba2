/*
 * Closes the adapter's Playlist_dialog on click and leaves stored playlists unchanged; the dialog
 * field must be non-null by then.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

public final class MediaPlaylistDismissListener implements View.OnClickListener {
  final MediaAdapter adapter;

  public MediaPlaylistDismissListener(MediaAdapter mediaAdapter) {
    super();
    adapter = mediaAdapter;
  }

  @Override
  public void onClick(View view) {
    adapter.Playlist_dialog.dismiss();
  }
}
