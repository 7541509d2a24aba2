/*
 * Sizes photo-folder grid cells. A null entry in FolderPhotoFragment.list takes two spans and
 * fills a whole row of the two-column grid. Every other entry takes one span.
 */
package com.britevia.viewscreencast.view.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FolderPhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   final FolderPhotoFragment photoFragment;

   public FolderPhotoSpanSizeLookup(FolderPhotoFragment fragment) {
      this.photoFragment = fragment;
   }

   @Override
   public int getSpanSize(int position) {
      return FolderPhotoFragment.list.get(position) == null ? 2 : 1;
   }
}
