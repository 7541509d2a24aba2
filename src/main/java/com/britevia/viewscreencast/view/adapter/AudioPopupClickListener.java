package com.britevia.viewscreencast.view.adapter;

import android.view.View;

import com.britevia.viewscreencast.model.Media;

public final class AudioPopupClickListener implements View.OnClickListener {
  final MediaAdapter.AudioViewHolder viewHolder;
  final com.britevia.viewscreencast.view.adapter.MediaAdapter adapter;

  public AudioPopupClickListener(MediaAdapter.AudioViewHolder holder, com.britevia.viewscreencast.view.adapter.MediaAdapter adapter) {
    super();
    viewHolder = holder;
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    // Audio rows always pass position 0 to the popup, while video rows pass their adapter position
    // instead.
    viewHolder.adapter.showPopupMedia(view, (Media) viewHolder.itemView.getTag(), 0);
  }
}
