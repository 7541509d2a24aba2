/*
 * Opens the adapter's popup for an audio row, passing the tapped view, the row's tag cast to Media
 * and the holder's current adapter position.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

import com.britevia.viewscreencast.model.Media;

public final class AudioPopupClickListener implements View.OnClickListener {
  final MediaAdapter.AudioViewHolder viewHolder;
  final MediaAdapter adapter;

  public AudioPopupClickListener(MediaAdapter.AudioViewHolder holder, MediaAdapter adapter) {
    super();
    viewHolder = holder;
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    // The adapter position can be -1 (NO_POSITION) while the row is being removed.
    adapter.showPopupMedia(view, (Media) viewHolder.itemView.getTag(), viewHolder.getAdapterPosition());
  }
}
