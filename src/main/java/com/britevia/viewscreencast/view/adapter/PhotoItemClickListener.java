/*
 * Forwards a tap on a photo row to the adapter's callback as "KEY_CLICK_ITEM", with the row view's
 * tag as the item; with no callback set the tap is ignored.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

public final class PhotoItemClickListener implements View.OnClickListener {
  final MediaAdapter.PhotoViewHolder viewHolder;
  final MediaAdapter adapter;

  public PhotoItemClickListener(MediaAdapter.PhotoViewHolder holder, MediaAdapter adapter) {
    super();
    viewHolder = holder;
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    if (adapter.mCallback != null) {
      adapter.mCallback.callback("KEY_CLICK_ITEM", viewHolder.itemView.getTag());
    }
  }
}
