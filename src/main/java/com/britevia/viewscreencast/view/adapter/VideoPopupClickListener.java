/*
 * Opens the adapter's popup for a video row, passing the tapped view, the row's tag cast to Media
 * and the holder's current adapter position.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

import com.britevia.viewscreencast.model.Media;

public final class VideoPopupClickListener implements View.OnClickListener {
  final MediaAdapter.VideoViewHolder viewHolder;
  final MediaAdapter adapter;

  public VideoPopupClickListener(MediaAdapter.VideoViewHolder holder, MediaAdapter adapter) {
    super();
    viewHolder = holder;
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    // The position can be -1 while the row is being removed.
    adapter.showPopupMedia(view, (Media) viewHolder.itemView.getTag(), viewHolder.getAdapterPosition());
  }
}
