/*
 * Lists the Media of one FolderImage passed in the launching intent and casts a tapped Audio
 * entry. A tap reaches callback, which stores the item. If a device is connected it casts at once;
 * otherwise it opens CastDeviceDialog, and onCastStarted resumes with the stored item once a cast
 * starts. castMedia puts the item in the shared queue database through findMedia, opens
 * CastVideoAudioActivity at that queue index and then clears the stored item. When initconnect is
 * 1, the launch waits until an ad dialog completes.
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
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.StyleResourceIds;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.admodule.AdDisplayManager;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.model.Audio;
import com.britevia.viewscreencast.model.FolderImage;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.view.adapter.MediaAdapter;

import java.util.ArrayList;
import java.util.List;

public class Audio_Cast_activity extends BaseActivity {
    /**
     * Set to this activity in initView and held in a static field, so it points at the latest
     * instance until another one replaces it.
     */
    public static Context context;

    RecyclerView recyclerView;
    TextView tv_title;

    /**
     * Handed to MediaAdapter and then filled in place by onMediaFetched, which notifies the
     * adapter afterwards.
     */
    private final List<Media> list = new ArrayList<>();
    private MediaAdapter adapter;
    /**
     * Item waiting to be cast: set on tap and cleared once CastVideoAudioActivity is started, so
     * onCastStarted acts only while a tap is pending.
     */
    Audio media;
    ProgressBar progressCircular;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public int getLayoutId() {
        return LayoutRes.activity_audio_cast;
    }
    @Override
    public void initView() {
        context = this;
        findViewById(ViewIdRes.iv_back).setOnClickListener(view -> onBackPressed());
        recyclerView = findViewById(ViewIdRes.recycler_view);
        tv_title = findViewById(ViewIdRes.tv_title);
        progressCircular = findViewById(ViewIdRes.progress_circular);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MediaAdapter(list, this, false);
        adapter.setmCallback(this);
        recyclerView.setAdapter(adapter);
        // The launching intent must carry a FolderImage under "data"; its name becomes the title
        // and its media list becomes the rows.
        FolderImage folderImage = (FolderImage) getIntent().getSerializableExtra("data");
        tv_title.setText(folderImage.getFolderName());
        // Called directly with the folder's list; onMediaFetched ignores the null folder name.
        onMediaFetched(null, folderImage.getMediaList());
        runLayoutAnimation(recyclerView);
    }

    @Override
    public void addEvent() {
        super.addEvent();
    }

    /**
     * Sets the bottom-up layout animation and schedules it for the list's next layout pass.
     */
    private void runLayoutAnimation(final RecyclerView recyclerView) {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(this, R.anim.hippo_layout_animation_from_bottom);

        recyclerView.setLayoutAnimation(controller);
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Appends to the rows rather than replacing them, so a second call duplicates them. folderName
     * is not used.
     */
    public void onMediaFetched(String folderName,List<Media> mediaList) {
        list.addAll(mediaList);
        adapter.notifyDataSetChanged();
        Log.d("TAG", "callback: ");
        progressCircular.setVisibility(View.GONE);
    }

    @Override
    public void callback(String type, Object value) {
        // Unchecked cast: any value that is not an Audio throws ClassCastException here.
        media = (Audio) value;
        // When no device is connected, media stays set, so onCastStarted can finish the cast after
        // the user picks a device in the dialog.
        if (isConnected()) {
            castMedia();
        } else {
            Dialog castDialog = new CastDeviceDialog(Audio_Cast_activity.this);
            // Layout, background and animation are set on the window before show, so the dialog
            // fills the width over a transparent backdrop.
            castDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            castDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            castDialog.getWindow().getAttributes().windowAnimations = StyleResourceIds.animation;
            castDialog.show();
        }
    }

    @Override
    public void onCastEnded() {

    }

    @Override
    public void onCastStarted() {
        // Only a cast requested by a tap goes ahead; other connections leave this screen as it is.
        if (media != null) {
            castMedia();
        }
    }

    private void castMedia() {
        // With initconnect at 1, an ad dialog is shown first and the launch runs in its completion
        // callback; otherwise the same steps run at once.
        if (initconnect == 1) {
            AdDisplayManager.AdShowdialogFirstActivityQue(Audio_Cast_activity.this, () -> {
                Video_cast_activity.videoinit = 2;
                int index = findMedia(media);
                Intent i = new Intent(Audio_Cast_activity.this, CastVideoAudioActivity.class);
                // The player receives only a queue index, so findMedia must run first to make sure
                // the item is in the queue.
                i.putExtra("index", index);
                startActivity(i);
                media = null;
            });

        } else {
            Video_cast_activity.videoinit = 2;
            int index = findMedia(media);
            Intent i = new Intent(Audio_Cast_activity.this, CastVideoAudioActivity.class);
            i.putExtra("index", index);
            startActivity(i);
            media = null;
        }
    }

    /**
     * Returns the position of the first queue entry whose path equals media's path. With no match,
     * media is added to the queue and its new index is returned.
     */
    final int findMedia(Audio media) {
        // Reads the whole queue; for example, a queue of 3 entries with no match adds the item and
        // returns 3.
        List<Media> mediaList = App.getInstance().getDatabase().queueDao().getMediaList();
        for (int i = 0; i < mediaList.size(); i++) {
            // Entries are matched by path only, so two items with equal paths count as the same
            // entry.
            if (mediaList.get(i).getPath().equals(media.getPath())) {
                return i;
            }
        }
        App.getInstance().getDatabase().queueDao().addQueue(media);
        return mediaList.size();
    }
}
