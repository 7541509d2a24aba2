/*
 * Forwards a tap on a photo preview row to the adapter's callback as "KEY_CLICK_ITEM", passing the
 * row view's tag as the item; when the callback is null the tap is ignored.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

public final class PhotoPreviewItemClickListener implements View.OnClickListener {
  final PhotoPreviewAdapter.PhotoViewHolder viewHolder;

  final PhotoPreviewAdapter adapter;


  public PhotoPreviewItemClickListener(PhotoPreviewAdapter.PhotoViewHolder viewHolder, PhotoPreviewAdapter adapter) {
    super();
    this.viewHolder = viewHolder;
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
      if(this.adapter.mCallback != null){
          this.adapter.mCallback.callback("KEY_CLICK_ITEM", this.viewHolder.itemView.getTag());
      }
  }
}
