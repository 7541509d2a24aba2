/*
 * Binds photos into a strip of small thumbnails in a RecyclerView, with one row layout for every
 * item. Each row loads its thumbnail through Glide, stores the photo as the itemView tag, and
 * shows a selection view when the photo's selected flag is set. The click listener is built once
 * per holder with the holder and this adapter.
 */
package com.britevia.viewscreencast.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.base.BaseCallbackAdapter;
import com.britevia.viewscreencast.base.BaseViewHolder;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.model.Photo;

import java.util.List;

public final class PhotoPreviewAdapter extends BaseCallbackAdapter {
    public PhotoPreviewAdapter(List<Media> list, Context context) {
        super(list, context);
    }

    @Override
    public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup, int viewType) {
        // No view type check: every row uses the mini photo layout.
        return new PhotoViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_mini_photo, viewGroup, false));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof PhotoViewHolder) {
            ((PhotoViewHolder) viewHolder).loadData((Photo) mList.get(position));
        }
    }

    public final class PhotoViewHolder extends BaseViewHolder {
        ImageView ivThumb;
        View vSelected;

        public PhotoViewHolder(View view) {
            super(view);
            ivThumb = view.findViewById(R.id.iv_thumb);
            vSelected = view.findViewById(R.id.v_selected);
            itemView.setOnClickListener(new PhotoPreviewItemClickListener(this, PhotoPreviewAdapter.this));
        }

        public void loadData(Photo photo) {
            Glide.with(context).load(photo.getPath()).into(ivThumb);
            itemView.setTag(photo);

            // Both branches set the visibility, so a recycled holder never keeps the mark from the
            // photo it showed before.
            vSelected.setVisibility(photo.getSelected() ? View.VISIBLE : View.GONE);
        }
    }
}
