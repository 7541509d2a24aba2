/*
 * Forwards a tap on a queue row to the adapter's callback as "KEY_CLICK_ITEM", with the row view's
 * tag as the item; with no callback set the tap is ignored.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

public final class QueueItemClickListener implements View.OnClickListener {
  final QueueAdapter.QueueViewHolder viewHolder;

  final QueueAdapter adapter;

  public QueueItemClickListener(QueueAdapter.QueueViewHolder holder, QueueAdapter adapter) {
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
