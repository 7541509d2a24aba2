package com.britevia.viewscreencast.view.adapter;

import android.view.View;

public final class CreatePlaylistCancelListener implements View.OnClickListener {
  final MediaAdapter$3 parent;

  public CreatePlaylistCancelListener(MediaAdapter$3 parent) {
    super();
    this.parent = parent;
  }

  @Override
  public void onClick(View view) {
    // Cancel only closes the dialog; no playlist is created or saved.
    parent.adapter.Create_playlist.dismiss();
  }
}
