/*
 * Feeds a RecyclerView of media folders in which a null list entry marks an ad row and every other
 * entry is a FolderImage. getItemViewType sorts rows into the two kinds, viewHolder inflates an ad
 * layout or a folder layout to match, and onBindView passes folder rows to
 * FolderImageViewHolder.loadData. The static AudioFragment.is_on flag is read both when holders
 * are created and when they are bound. It picks the audio layout and the song count label, and it
 * skips thumbnail loading.
 */
package com.britevia.viewscreencast.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.base.BaseCallbackAdapter;
import com.britevia.viewscreencast.base.BaseViewHolder;
import com.britevia.viewscreencast.model.FolderImage;
import com.britevia.viewscreencast.model.Video;
import com.britevia.viewscreencast.view.fragment.AudioFragment;

import java.util.List;

public final class FolderImageAdapter extends BaseCallbackAdapter {

    final int ADS_TYPE = 1;
    final int VIEW_TYPE = 2;

    List<FolderImage> mlist;
    /**
     * Starts true and is cleared the first time an ad row is bound; nothing in this class sets it
     * back to true.
     */
    boolean adsloadone = true;

    public FolderImageAdapter(List<FolderImage> list, Context context) {
        super(list, context);

        mlist = list;
    }

    @Override
    public int getItemViewType(int position) {
        // null entries in the list are placeholders for ad rows
        if (mlist.get(position) == null)
            return ADS_TYPE;
        else
            return VIEW_TYPE;
    }


    @Override
    public void onBindView(RecyclerView.ViewHolder holder, int position) {
        // Ad rows get no data from the list here; only the one-time flag changes when they are
        // bound.
        if (getItemViewType(position) == ADS_TYPE) {
            if(adsloadone) {
                adsloadone = false;
            }
        } else if (holder instanceof FolderImageViewHolder) {
            final FolderImageViewHolder vh = (FolderImageViewHolder) holder;
            vh.loadData((FolderImage) mList.get(position));
        }
    }


    @Override
    public RecyclerView.ViewHolder viewHolder(ViewGroup parent, int viewType) {
        if (viewType == ADS_TYPE) {
            View viewAds = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_callscreen_ads, parent, false);
            return new AdViewHolder(viewAds);
        } else {
            // Audio mode picks its own folder layout, but both layouts are wrapped by the same
            // holder, which finds its views by id.
            if (AudioFragment.is_on)
                return new FolderImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_folder_audio, parent, false));
            else
                return new FolderImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_folder_image, parent, false));
        }
    }

    public final class FolderImageViewHolder extends BaseViewHolder {
        TextView tvFolderName, tvNumFile;
        ImageView ivThumb;

        public FolderImageViewHolder(View view) {
            super(view);
            tvFolderName = view.findViewById(ViewIdRes.tv_folder_name);
            tvNumFile = view.findViewById(ViewIdRes.tv_num_file);
            ivThumb = view.findViewById(ViewIdRes.iv_thumb);
            // One click listener is created per holder at construction, not per bind, and it
            // receives both this holder and the enclosing adapter.
            itemView.setOnClickListener(new FolderImageClickListener(this, FolderImageAdapter.this));
        }

        /**
         * Requires a non-empty media list, since the thumbnail and the Videos/Images label both
         * read element 0. The label kind comes from that first element only, so a folder of 4
         * items whose first is a Video shows "4 Videos".
         */
        public void loadData(FolderImage folderImage) {
            if (!AudioFragment.is_on)
                Glide.with(FolderImageAdapter.this.context).load(folderImage.getMediaList().get(0).getPath()).into(ivThumb);
            tvFolderName.setText(folderImage.getFolderName());
            if (AudioFragment.is_on) {
                // Binding any folder in audio mode hides the fragment's shared progress indicator,
                // so it goes away once the first audio folder row is bound.
                AudioFragment.progressCircular.setVisibility(View.GONE);
                tvNumFile.setText(folderImage.getMediaList().size() + " Songs");
            } else
                tvNumFile.setText(folderImage.getMediaList().size() + (folderImage.getMediaList().get(0) instanceof Video ? " Videos" : " Images"));
            // The tag holds the folder bound most recently, replacing the one from any earlier
            // binding of this recycled holder.
            itemView.setTag(folderImage);
        }
    }


}
