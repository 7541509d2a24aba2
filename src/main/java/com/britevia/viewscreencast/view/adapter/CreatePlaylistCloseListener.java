/*
 * Dismisses the adapter's Create_playlist dialog on click and saves nothing, exactly as the cancel
 * listener does.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

public final class CreatePlaylistCloseListener implements View.OnClickListener {
  final MediaAdapter parent;

  public CreatePlaylistCloseListener(MediaAdapter parent) {
    super();
    this.parent = parent;
  }

  @Override
  public void onClick(View view) {
    parent.Create_playlist.dismiss();
  }
}
