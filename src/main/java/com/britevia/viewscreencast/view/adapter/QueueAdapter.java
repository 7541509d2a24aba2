/*
 * Shows the play queue kept in the database as rows with a thumbnail, file name and delete button.
 * deleteQueue removes an entry from the database and from the shown list in one step. Row clicks
 * and delete taps go to listeners built with the holder and this adapter. Thumbnails come from
 * CacheUtils by path and are loaded through Glide.
 */
package com.britevia.viewscreencast.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.CacheUtils;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.base.BaseCallbackAdapter;
import com.britevia.viewscreencast.base.BaseViewHolder;
import com.britevia.viewscreencast.model.Media;

import java.io.File;
import java.util.List;

public final class QueueAdapter extends BaseCallbackAdapter {

    public QueueAdapter(List<Media> list, Context context) {
        super(list, context);
    }

    /**
     * Deletes by path in the database, then removes the item from the list and tells the list
     * which row went. indexOf must run before remove; otherwise the item's position is lost.
     */
    public void deleteQueue(Media media) {
        App.getInstance().getDatabase().queueDao().delete(media.getPath());
        // indexOf and remove both match by equals, so the first equal item in mList is the one
        // removed.
        int position = mList.indexOf(media);
        mList.remove(media);
        notifyItemRemoved(position);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof QueueViewHolder) {
            ((QueueViewHolder) viewHolder).loadData((Media) mList.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder viewHolder(ViewGroup viewGroup, int viewType) {
        return new QueueViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_queue, viewGroup, false));
    }

    public final class QueueViewHolder extends BaseViewHolder {
        ImageView ivDeleteQueue, ivThumb, ivThumbAudio;
        TextView tvName;


        public QueueViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            ivThumb = view.findViewById(R.id.iv_thumb);
            ivDeleteQueue = view.findViewById(R.id.iv_delete_queue);
            ivThumbAudio = view.findViewById(R.id.iv_thumb_audio);
            ivDeleteQueue.setOnClickListener(new QueueDeleteClickListener(this, QueueAdapter.this));
            itemView.setOnClickListener(new QueueItemClickListener(this, QueueAdapter.this));
        }

        public void loadData(Media media) {
            Glide.with(context).load(CacheUtils.getInstance().getBitmap(media.getPath())).into(ivThumb);
            tvName.setText(new File(media.getPath()).getName());
            // Only paths ending in ".mp4" hide the audio icon: "clip.mp4" shows the cached
            // thumbnail alone, while "song.mp3" also shows the audio icon.
            if (media.getPath().endsWith(".mp4")) {
                Glide.with(context).load(CacheUtils.getInstance().getBitmap(media.getPath())).into(ivThumb);
                ivThumbAudio.setVisibility(View.GONE);
            } else {
                ivThumbAudio.setVisibility(View.VISIBLE);
            }
            // The playing item gets a highlight colour and every other row is reset, so a recycled
            // row doesn't keep the highlight.
            if (media.isPlaying()) {
                tvName.setTextColor(Color.parseColor("#2D9AFF"));
            } else {
                tvName.setTextColor(Color.parseColor("#000000"));
            }

            // The tag is replaced on each bind, so it holds the item currently shown.
            itemView.setTag(media);
        }
    }
}
