/*
 * Forwards a tap on a video row to the adapter's callback as "KEY_CLICK_ITEM", with the row view's
 * tag as the item; with no callback set the tap is ignored.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

public final class VideoItemClickListener implements View.OnClickListener {
  final MediaAdapter.VideoViewHolder viewHolder;
  final MediaAdapter adapter;

  public VideoItemClickListener(MediaAdapter.VideoViewHolder holder, MediaAdapter mediaAdapter) {
    super();
    viewHolder = holder;
    adapter = mediaAdapter;
  }

  @Override
  public void onClick(View view) {
      if(this.adapter.mCallback != null){
          this.adapter.mCallback.callback("KEY_CLICK_ITEM", this.viewHolder.itemView.getTag());
      }
  }
}
