/*
 * RecyclerView holder that keeps its item view and an optional SparseArray of view state, which
 * starts as null.
 */
package app.widget;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

  public final View view;

  public SparseArray viewStateArray;

  public ItemViewHolder(final View itemView) {
    super(itemView);
    this.view = itemView;
    viewStateArray = null;
  }


}
