/*
 * Casts photos from the folder list held in FolderPhotoFragment.folderImage, one at a time, with a
 * horizontal thumbnail strip, previous and next buttons and a timed slideshow. Each way of
 * selecting (thumbnail tap, previous, next, slideshow tick) unmarks the old item, moves index and
 * media, marks the new item and calls loadRemoteMedia. That method stops the receiver, shows a
 * loading dialog, starts WebService if needed and loads the image. isPending stays true from the
 * load until onLoadComplete, and the slideshow waits while it is set. A cast start or a cast end
 * closes the screen.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;
import com.skydoves.elasticviews.ElasticImageView;
import com.britevia.viewscreencast.DrawableResources;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.utils.WebService;
import com.britevia.viewscreencast.view.adapter.PhotoPreviewAdapter;
import com.britevia.viewscreencast.view.dialog.LoadingDialog;
import com.britevia.viewscreencast.view.fragment.FolderPhotoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CastImageActivity extends BaseActivity {
    /**
     * Static, so the client taken in onResume is shared; it is refreshed only when the session is
     * connected.
     */
    public static RemoteMediaClient remoteMediaClient;

    RecyclerView recyclerView;
    private PhotoPreviewAdapter adapter;
    private Handler handler;

    private List<Media> list = new ArrayList<>();

    /**
     * Position of media in list; the navigation handlers wrap it back to 0 when it goes out of
     * range.
     */
    private int index;
    private boolean isSlide;
    /**
     * Slideshow interval: 10000 ms, or 10 seconds, per image.
     */
    private static final long TIME_DELAY = 10000;
    /**
     * Set when a load is sent and cleared in onLoadComplete; while it is set, the slideshow tick
     * polls it once per second.
     */
    private boolean isPending;
    private Media media;

    /**
     * A single Runnable instance, so removeCallbacks cancels exactly the ticks that were posted.
     */
    private final Runnable progressRunnable = this::executeProgressCast;

    ImageView ivBack;
    LinearLayout llStop;
    ElasticImageView ivPre, ivNext, ivActionPlay;
    TextView tvTitle;
    ImageView ivPreview;

    private LoadingDialog loadingDialog;

    private void loadRemoteMedia() {
        // Nothing is sent without a list, a session and a client, but the selection change the
        // caller made stays on screen.
        if (list == null || mCastSession == null||remoteMediaClient == null) {
            return;
        }



        // Stops whatever the receiver is playing before the next image is loaded.
        remoteMediaClient.stop();

        if (media != null) {
            loadingDialog.show();
            isPending = true;
            Glide.with(CastImageActivity.this).load(media.getPath()).into(ivPreview);
            tvTitle.setText(new File(media.getPath()).getName());

            MediaInfo mediaInfo = null;

            // Starts WebService if it is not already running, before the media info for the image
            // is built.
            if (!isServiceRunning(CastImageActivity.this, WebService.class)) {
                startService(new Intent(this, WebService.class));
            }
            mediaInfo = buildMediaInfoimage(media);
            // Autoplays from position 0 at normal rate.
            MediaLoadRequestData mediaLoadRequestData = new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo)
                    .setAutoplay(Boolean.TRUE).setCurrentTime(0L).setPlaybackRate(1.0).build();
            // onLoadComplete runs when the request finishes; it dismisses the dialog and clears
            // isPending.
            remoteMediaClient.load(mediaLoadRequestData).addStatusListener(this::onLoadComplete);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Takes the client only from a connected session, then retries the load, so coming back to
        // this screen casts the current image again.
        if(mCastSession!=null) {
            if (mCastSession.isConnected()) {
                remoteMediaClient = mCastSession.getRemoteMediaClient();
            }
        }
        loadRemoteMedia();
    }

    private void executeActionPlay() {

        // Toggles the slideshow: while it runs, posted ticks are removed; while it is stopped, a
        // new Handler posts the first tick after TIME_DELAY.
        if (isSlide) {
            if (handler != null) {
                handler.removeCallbacks(progressRunnable);
            }
        } else {
            handler = new Handler();
            handler.postDelayed(progressRunnable, TIME_DELAY);
        }

        isSlide = !isSlide;
        ivActionPlay.setImageResource(isSlide ? DrawableResources.ic_play__3_ : DrawableResources.ic_pause__3_);
    }

    /**
     * Unmarks the current media and redraws its row; index is recomputed from the list, so the
     * following ++ or -- starts from media's real position.
     */
    private void resetList() {

        media.setSelected(false);
        index = list.indexOf(media);

        adapter.notifyItemChanged(index);
    }

    @Override
    public void addEvent() {
        super.addEvent();
        ivBack.setOnClickListener(view ->
                CastImageActivity.this.onBackPressed()
        );
        llStop.setOnClickListener(v -> {
            remoteMediaClient.stop();
            CastImageActivity.this.onBackPressed();
        });
        ivPre.setOnClickListener(v -> {
            resetList();
            // At the first item, --index gives -1 and list.get throws, so the catch keeps the
            // selection on item 0.
            try {
                media = list.get(--index);
            } catch (Exception e) {
                e.printStackTrace();
                index = 0;
                media = list.get(0);
            }
            media.setSelected(true);
            adapter.notifyItemChanged(list.indexOf(media));
            loadRemoteMedia();
        });
        ivNext.setOnClickListener(v -> {
            resetList();
            // Past the last item, list.get throws and the catch wraps to item 0; for example, with
            // 5 items, index 4 becomes 5, fails, and resets to 0.
            try {
                media = list.get(++index);
            } catch (Exception e) {
                e.printStackTrace();
                index = 0;
                media = list.get(0);
            }
            media.setSelected(true);
            adapter.notifyItemChanged(list.indexOf(media));
            loadRemoteMedia();
        });

        ivActionPlay.setOnClickListener(v -> {
                    executeActionPlay();
                }
        );
    }

    @Override
    public void callback(String type, Object value) {
        // Only thumbnail taps are handled; other action types are ignored.
        if (type.equals("KEY_CLICK_ITEM")) {
            resetList();
            media = (Media) value;
            // The index is found by equality, so the tapped value must be an element of list.
            index = list.indexOf(media);
            Glide.with(CastImageActivity.this).load(media.getPath()).into(ivPreview);
            media.setSelected(true);
            adapter.notifyItemChanged(index);
            recyclerView.scrollToPosition(index);
            loadRemoteMedia();
        }
    }

    public void executeProgressCast() {
        // While a load is still pending, check again shortly instead of advancing the slideshow.
        if (isPending) {
            // Polls again after 1 second while the last image is still loading, so the slideshow
            // never moves past a pending load.
            handler.postDelayed(progressRunnable, 1000);
        } else {
            resetList();
            try {
                media = list.get(++index);
            } catch (Exception e) {
                e.printStackTrace();
                index = 0;
                media = list.get(0);
            }
            media.setSelected(true);
            adapter.notifyItemChanged(list.indexOf(media));
            loadRemoteMedia();
            // Reposts itself, so the slideshow keeps running until removeCallbacks cancels it.
            handler.postDelayed(progressRunnable, TIME_DELAY);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_cast_image;
    }

    @Override
    public void initView() {
        if (BaseActivity.initconnect == 1) {
            BaseActivity.initconnect=2;
        }

        loadingDialog = new LoadingDialog(this);
        isCastingImage = true;
        if (getIntent() != null) {
            // The intent's index, 0 by default, picks the starting photo from the folder list
            // shared through FolderPhotoFragment.
            index = getIntent().getIntExtra("index", 0);
            list = FolderPhotoFragment.folderImage.getMediaList();
            media = list.get(index);
        }
        recyclerView = findViewById(ViewIdRes.recycler_view);
        ivBack = findViewById(ViewIdRes.iv_back);
        llStop = findViewById(ViewIdRes.ll_stop);
        ivPre = findViewById(ViewIdRes.iv_pre);
        ivNext = findViewById(ViewIdRes.iv_next);
        ivActionPlay = findViewById(ViewIdRes.iv_action_play);
        ivPreview = findViewById(ViewIdRes.iv_preview);
        tvTitle = findViewById(ViewIdRes.tv_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PhotoPreviewAdapter(list, this);
        adapter.setmCallback(this);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(index);
    }

    /**
     * Runs whatever the status is, so a failed load still ends the pending state and lets the
     * slideshow move on.
     */
    public void onLoadComplete(Status status) {
        loadingDialog.dismiss();
        isPending = false;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Any new cast start closes this screen; a cast end does the same after removing the slideshow
     * ticks.
     */
    @Override
    public void onCastStarted() {
        finish();
    }

    @Override
    public void onCastEnded() {
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Removing the ticks stops the handler from calling into a destroyed activity.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }

}
