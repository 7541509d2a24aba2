/*
 * Asks the queue adapter to delete the Media held in the row view's tag; a tag of any other type
 * makes the cast throw ClassCastException.
 */
package com.britevia.viewscreencast.view.adapter;

import android.view.View;

import com.britevia.viewscreencast.model.Media;

public final class QueueDeleteClickListener implements View.OnClickListener {
  final QueueAdapter.QueueViewHolder viewHolder;

  final QueueAdapter adapter;

  public QueueDeleteClickListener(QueueAdapter.QueueViewHolder holder, QueueAdapter adapter) {
    super();
    viewHolder = holder;
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    adapter.deleteQueue((Media) viewHolder.itemView.getTag());
  }
}
