package com.britevia.viewscreencast.view.adapter;

import android.view.View;

public final class CreatePlaylistCloseListener implements View.OnClickListener {
  final MediaAdapter$3 parent;

  public CreatePlaylistCloseListener(MediaAdapter$3 parent) {
    super();
    this.parent = parent;
  }

  @Override
  public void onClick(View view) {
    // Close does the same as cancel: the dialog goes away unsaved.
    parent.adapter.Create_playlist.dismiss();
  }
}
