/*
 * Grid screen that lists the videos of one folder passed in the intent and lets the user cast a
 * chosen one. A selection arrives through callback. If a cast session is connected it is cast at
 * once; otherwise a device picker is shown and the item waits in media until onCastStarted.
 * Casting finds or adds the item in the shared queue database. When initconnect is 1 it then goes
 * through an ad step; otherwise it opens CastVideoAudioActivity with the index and records the
 * path in static fields.
 */
package com.britevia.viewscreencast.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.StyleResourceIds;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.admodule.AdDisplayManager;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.model.FolderImage;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.model.Video;
import com.britevia.viewscreencast.view.adapter.MediaAdapter;

import java.util.ArrayList;
import java.util.List;

public class Video_cast_activity extends BaseActivity {
    public static Context context;
    /**
     * Set to 1 on the direct cast path here; AudioCastAdCallback sets it to 2.
     */
    public static int videoinit;
    /**
     * Path of the last video sent directly to the player.
     */
    public static String videopath;
    public App app;
    ProgressBar progressCircular;
    RecyclerView recyclerView;
    TextView tv_title;
    /**
     * Pending item chosen in callback; the direct path clears it once the player starts.
     */
    Video media;
    private MediaAdapter adapter;
    private List<Media> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void addEvent() {
        super.addEvent();
    }

    @Override
    public void callback(String action, Object values) {


        // values must be a Video, and any other type throws ClassCastException here.
        media = (Video) values;


        if (isConnected()) {
            castMedia();
        } else {
            Dialog dialog = new CastDeviceDialog(this);
            // Full width, content height and a transparent background, so the dialog's own layout
            // sets its look.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = StyleResourceIds.animation;
            dialog.show();
        }
    }

    private void castMedia() {
        // The index is resolved before branching, so the ad path and the direct path use the same
        // queue position.
        int index = findMedia(media);

        // When initconnect is 1, an ad is shown first and VideoCastMediaCallback continues with the
        // index. Otherwise the player opens directly.
        if (initconnect == 1) {
            AdDisplayManager.AdShowdialogFirstActivityQue(Video_cast_activity.this, new VideoCastMediaCallback(this, index));

        } else {
            Intent intent = new Intent(this, CastVideoAudioActivity.class);
            intent.putExtra("index", index);
            Log.e("videopath", "castMedia: " + media.getPath());
            videoinit = 1;
            videopath = media.getPath();
            startActivity(intent);
            // Clearing media keeps a later onCastStarted from casting the same item again.
            media = null;
        }
    }

    /**
     * Returns the index of the queued item with the same path. If there is none, the item is
     * appended to the queue and its new index is returned.
     */
    private int findMedia(Video activeItem) {
        // Example: with paths [a, b, c] queued, selecting b returns 1; selecting d adds it and
        // returns 3, the size read before the add.
        List<Media> videos = App.getInstance().getDatabase().queueDao().getMediaList();
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getPath().equals(activeItem.getPath())) {
                return i;
            }
        }
        App.getInstance().getDatabase().queueDao().addQueue(activeItem);
        return videos.size();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_video_cast;
    }

    @Override
    public void initView() {
        context = this;
        findViewById(ViewIdRes.iv_back).setOnClickListener(new VideoCastBackListener(this));
        recyclerView = findViewById(ViewIdRes.recycler_view);
        tv_title = findViewById(ViewIdRes.tv_title);
        progressCircular = findViewById(ViewIdRes.progress_circular);
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MediaAdapter(list, this, false);
        adapter.setmCallback(this);
        recyclerView.setAdapter(adapter);
        app = App.getInstance();
        // A serializable FolderImage must be present under "data"; without it the next line
        // throws.
        FolderImage folderImage = (FolderImage) getIntent().getSerializableExtra("data");
        tv_title.setText(folderImage.getFolderName());
        addMediaList(null, folderImage.getMediaList());
        runLayoutAnimation(recyclerView);
    }

    /**
     * The animation plays on the next layout pass after scheduleLayoutAnimation.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(this, R.anim.hippo_layout_animation_from_bottom);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }

    public void addMediaList(String title, List<Media> media) {
        // Items are appended, not replaced, so a second call with the same list shows each item
        // twice.
        list.addAll(media);
        adapter.notifyDataSetChanged();
        Log.d("TAG", "callback: ");
        progressCircular.setVisibility(View.GONE);
    }

    @Override
    public void onCastStarted() {
        // Casts only an item left waiting by a selection made while no session was connected.
        if (media != null) {
            castMedia();
        }
    }

    /**
     * Nothing happens when the session ends, and any pending item stays in media.
     */
    @Override
    public void onCastEnded() {

    }

}
