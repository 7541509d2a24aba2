/*
 * Dismisses the adapter's Create_playlist dialog on click and writes nothing; that dialog field
 * must be non-null by then.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

public final class CreatePlaylistCancelListener implements View.OnClickListener {
  final MediaAdapter parent;

  public CreatePlaylistCancelListener(MediaAdapter parent) {
    super();
    this.parent = parent;
  }

  @Override
  public void onClick(View view) {
    parent.Create_playlist.dismiss();
  }
}
