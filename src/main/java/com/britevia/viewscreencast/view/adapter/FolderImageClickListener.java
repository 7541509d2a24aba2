/*
 * Reports a tap on a folder image row through the adapter's callback as "KEY_CLICK_ITEM", with the
 * row view's tag as the item; with no callback set the tap is ignored.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

public final class FolderImageClickListener implements View.OnClickListener {
  final FolderImageAdapter.FolderImageViewHolder viewHolder;
  final FolderImageAdapter adapter;

  public FolderImageClickListener(FolderImageAdapter.FolderImageViewHolder holder, FolderImageAdapter adapter) {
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
