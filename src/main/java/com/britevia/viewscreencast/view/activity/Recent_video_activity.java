/*
 * Shows a 3-column grid of videos and casts the one the user taps; the videos are either the
 * recent list from SharedPreference or a playlist passed in by Playlist_activity. fetchData picks
 * the source from the intent and hands it to VideoLoadTask, and onDataLoaded appends the result to
 * the list the MediaAdapter shows. A tap stores the video in media; if no device is connected a
 * device picker opens, and onCastStarted later casts whatever is still pending. Casting finds or
 * adds the video in the database queue and starts CastVideoAudioActivity at that queue index.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.admodule.AdDisplayManager;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.model.Video;
import com.britevia.viewscreencast.utils.SharedPreference;
import com.britevia.viewscreencast.view.adapter.MediaAdapter;

import java.util.ArrayList;
import java.util.List;

public class Recent_video_activity extends BaseActivity {

    private List<Media> list = new ArrayList<>();
    private MediaAdapter adapter;
    /**
     * Static and set in initView; fetchData reads the recent videos through it.
     */
    public static Context context;
    /**
     * Static so other screens can read it. fetchData sets it true when a playlist name is present,
     * false otherwise.
     */
    public static boolean isPlaylist = false;
    /**
     * Index of the opened playlist in the stored list, taken from the "position" extra with a
     * default of 0; static so other screens can read it.
     */
    public static int position_playlist = 0;
    String playlist_name;
    TextView tv_title;
    public static Recent_video_activity recent_video_activity;
    ProgressBar progressCircular;
    public App app;
    RecyclerView recyclerView;
    /**
     * The video waiting to be cast. It is cleared once CastVideoAudioActivity has been started, so
     * onCastStarted does nothing after a cast has been launched.
     */
    Video media;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recent_video;
    }

    @Override
    public void initView() {
        context = this;
        recent_video_activity = this;
        recyclerView = findViewById(R.id.recent_recycle);
        progressCircular = findViewById(R.id.progress_circular);
        tv_title = findViewById(R.id.tv_title);
        progressCircular.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(view -> goBack(view));
        // The adapter below is created over list before the load result arrives; onDataLoaded
        // fills list later and notifies the adapter.
        fetchData();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MediaAdapter(list, this, true);
        adapter.setmCallback(this);
        recyclerView.setAdapter(adapter);
        progressCircular.setVisibility(View.GONE);
        app = App.getInstance();

    }

    @Override
    public void callback(String path, Object data) {
        media = (Video) data;
        if (!isConnected()) {
            BaseActivity.CastDeviceDialog dialog = new BaseActivity.CastDeviceDialog(this);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
            dialog.show();

        } else {
            castMedia();
        }
   }

    private void castMedia() {
        int index = findMedia(media);
        // When initconnect is 1, the launch waits inside the callback given to AdDisplayManager;
        // otherwise it runs at once. The queue index is found before either branch, so the queue
        // already holds the video while the ad shows.
        if (initconnect == 1) {
                AdDisplayManager.AdShowdialogFirstActivityQue(this, () -> {
                    Intent intent = new Intent(Recent_video_activity.this, CastVideoAudioActivity.class);
                    intent.putExtra("index", index);
                    startActivity(intent);
                    Video_cast_activity.videoinit = 1;
                    Video_cast_activity.videopath = media.getPath();
                    media = null;
                });
        }else{

            Intent intent = new Intent(Recent_video_activity.this, CastVideoAudioActivity.class);
            intent.putExtra("index",index);
            startActivity(intent);
            // Hands Video_cast_activity's static fields the started flag and the video's path.
            Video_cast_activity.videoinit = 1;
            Video_cast_activity.videopath=media.getPath();
            media = null;
        }
    }

    /**
     * Returns the queue index of the first entry with the same path. Otherwise the video is added
     * to the end of the queue and that index is returned.
     */
    private int findMedia(Video video) {
        // Entries match only on exactly equal path strings. For example, with 3 queued videos and
        // no match, the video is added and 3 is returned, the size of the list read before the
        // add.
        List<Media> mediaList = App.getInstance().getDatabase().queueDao().getMediaList();
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i).getPath().equals(video.getPath())) {
                return i;
            }
        }

        App.getInstance().getDatabase().queueDao().addQueue(video);
        return mediaList.size();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void onDataLoaded(String key, Object data) {
        // data must be a List of Media; results are appended to list rather than replacing it, and
        // key is not used.
        list.addAll((List<Media>) data);
        adapter.notifyDataSetChanged();
        Log.d("TAG", "callback: ");
        progressCircular.setVisibility(View.GONE);
    }

    public void fetchData()
    {
        List<Media> videoList = new ArrayList<>();
        playlist_name = getIntent().getStringExtra("playlist_name");
        // No "playlist_name" extra, as when SettingActivity opens this screen, means the recent
        // list is shown.
        if (playlist_name == null)
        {
            isPlaylist = false;
            videoList = SharedPreference.get_recent(context);
        } else
        {
            isPlaylist = true;
            tv_title.setText(playlist_name);
            position_playlist = getIntent().getIntExtra("position", 0);
            // The items come from the "playlist" extra written by Playlist_activity and must be an
            // ArrayList of Media, or the cast fails.
            videoList = (ArrayList<Media>) getIntent().getSerializableExtra("playlist");
        }


        new VideoLoadTask(this, this, this::onDataLoaded).execute(videoList);
    }

    @Override
    public void onCastStarted() {
        // Casts the video chosen before the device connected, if it is still pending.
        if(media!=null)
       castMedia();
    }

    @Override
    public void onCastEnded() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
