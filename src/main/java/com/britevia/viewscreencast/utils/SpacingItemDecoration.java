package com.britevia.viewscreencast.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends DividerItemDecoration {
   final Context displayContext;

   public SpacingItemDecoration(Context context, int orientation, Context displayContext) {
      super(context, orientation);
      this.displayContext = displayContext;
   }

   // Uses 4sp of spacing above and below each item.
   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      // Spacing in sp follows font scale. Ceil rounds up, e.g. 10.5px becomes 11. Super is not
      // called, so these offsets replace the divider's.
      int spacing = (int)Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4.0F, this.displayContext.getResources().getDisplayMetrics()));
      outRect.top = spacing;
      outRect.bottom = spacing;
   }
}
