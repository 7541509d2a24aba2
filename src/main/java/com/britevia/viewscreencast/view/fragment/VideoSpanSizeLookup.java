/*
 * Sizes each cell of the video grid from the entry at the same position in the static
 * VideoFragment.video_data list, so that list must match the adapter.
 */
package com.britevia.viewscreencast.view.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class VideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public VideoSpanSizeLookup(VideoFragment fragment) {
   }

   @Override
   public int getSpanSize(int position) {
      // Null placeholders take both columns.
      return VideoFragment.video_data.get(position) == null ? 2 : 1;
   }
}
