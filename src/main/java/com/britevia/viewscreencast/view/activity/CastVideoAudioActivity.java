/*
 * Drives playback of media on a connected cast receiver through the shared static
 * RemoteMediaClient. initView reads the "index" and "web_cast" extras and builds currentMedia
 * either from a bundled URL or from the stored queue. The first onResume with a connected session
 * fetches the client and calls loadRemoteMedia once; that method swaps in a fresh status listener
 * and runs CastMediaLoadTask. onRemoteMediaLoaded then sizes the track bar and starts a Handler
 * loop that keeps reposting progressRunnable to refresh the position. executeSeekTrack seeks on
 * user input, and otherwise calls nextTrack once progress reaches the duration; nextTrack picks
 * the next index from the playback mode read from SharedPrefsHelper.
 */
package com.britevia.viewscreencast.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.skydoves.elasticviews.ElasticImageView;
import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.utils.CommonUtils;
import com.britevia.viewscreencast.utils.SharedPrefsHelper;
import com.britevia.viewscreencast.utils.SharedPreference;
import com.britevia.viewscreencast.view.dialog.LoadingDialog;
import com.britevia.viewscreencast.view.fragment.PlayListSheetFragment;
import com.britevia.viewscreencast.view.fragment.QueueSheetFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class CastVideoAudioActivity extends BaseActivity {
    public static final String TAG = "com.britevia.viewscreencast.view.activity.CastVideoAudioActivity";
    /**
     * Static, so every instance shares it and it outlives this activity; onResume assigns it only
     * while a session is connected, and every playback control dereferences it.
     */
    public static RemoteMediaClient remoteMediaClient;
    Media currentMedia;
    public LoadingDialog loadingDialog;
    public static String device_address;
    /**
     * Added to or subtracted from getApproximateStreamPosition, which is in milliseconds, by the
     * skip buttons.
     */
    private final int STEP = 10 * 1000; // Tăng giảm 10s
    boolean web_cast = false;
    String web_url;
    /**
     * Stays REPEAT_ALL for a web cast, because only initQueue calls updateMode.
     */
    private PlaybackMode playbackMode = PlaybackMode.REPEAT_ALL;
    /**
     * Replaced with a fresh database list in initQueue and again when a tapped file joins the
     * queue.
     */
    List<Media> queueList = new ArrayList<>();
    /**
     * Position in queueList; comes from the "index" extra (default 0) and is -1 only during the
     * path search in callback.
     */
    int index;

    SeekBar seekVolume;
    SeekBar seekTrack;
    TextView tvCurrentDuration, tvDuration;
    ElasticImageView ivVolDown, ivPre10, ivNext10, iv_exit, iv_stop, ivVolUp;
    ElasticImageView ivActionPlay;
    LinearLayout rl_loading;
    /**
     * When true, the play button moves to the next track instead of toggling pause and play.
     */
    public boolean isFinished;
    /**
     * Local view of the remote state: loadRemoteMedia clears it, onRemoteMediaLoaded sets it, and
     * executeActionPlay flips it after each pause or play.
     */
    private boolean isPlaying;
    // Set by the first load in onResume, so a return from another screen (settings) goes on
    // with the playing track.
    private boolean isLoaded;
    /**
     * The single RemoteStatusListener registered on remoteMediaClient; loadRemoteMedia replaces it
     * and onDestroy unregisters it.
     */
    private RemoteStatusListener statusListener;
    ImageView iv_back, iv_queue, videotumb;
    final QueueSheetFragment queueSheetFragment = QueueSheetFragment.newInstance();
    private final PlayListSheetFragment playListSheetFragment = PlayListSheetFragment.newInstance();
    private Handler handler;
    /**
     * Posted on handler to run the progress refresh; it is created with this activity.
     */
    private final Runnable progressRunnable = new CastVideoAudioExecuteRunnable(this);

    /**
     * The flag is flipped only after the remote call, so it records the state that was just
     * requested.
     */
    private void executeActionPlay() {
        if (isFinished) {
            nextTrack();
            return;
        }
        if (isPlaying) {
            remoteMediaClient.pause();
            ivActionPlay.setImageResource(R.drawable.ic_pause__3_);
        } else {
            remoteMediaClient.play();
            ivActionPlay.setImageResource(R.drawable.ic_play__3_);
        }
        isPlaying = !isPlaying;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a connected session nothing is loaded, and remoteMediaClient keeps whatever
        // value it had before.
        if (mCastSession != null && mCastSession.isConnected()) {
            remoteMediaClient = mCastSession.getRemoteMediaClient();
            // 0.0 while the session is not connected.
            double volume = mCastSession.getVolume();
            // Maps the session volume (0.0 to 1.0) onto the 0–10 bar, truncating: a volume of 0.57
            // gives 5.
            seekVolume.setProgress((int) (volume * 10));
            if (!isLoaded) {
                isLoaded = true;
                loadRemoteMedia();
            }
        }
    }

    public static String getDeviceIpAddress() {
        return device_address;
    }

    /**
     * queueList.get(index) throws if the stored queue is empty or index is past its end, so the
     * intent's index must fit the database list.
     */
    private void initQueue() {
        updateMode();
        queueList = App.getInstance().getDatabase().queueDao().getMediaList();
        currentMedia = queueList.get(index);
        // Only paths that isVideoFile accepts are saved as the recent item.
        if (isVideoFile(currentMedia.getPath())) {
            SharedPreference.set_recent(this, currentMedia);
        }
        Log.d("TAG", "loadRemoteMedia: " + SharedPreference.get_recent(this));
    }


    /**
     * Compares extensions on a Locale.US lowercase copy, so "Clip.MP4" becomes "clip.mp4" and
     * passes; a path with no listed extension returns false.
     */
    public static boolean isVideoFile(String path) {
        String mimeType = path.toLowerCase(Locale.US);
        return mimeType.endsWith(".mp4") ||
                mimeType.endsWith(".avi") ||
                mimeType.endsWith(".mov") ||
                mimeType.endsWith(".mkv") ||
                mimeType.endsWith(".wmv") ||
                mimeType.endsWith(".flv") ||
                mimeType.endsWith(".3gp") ||
                mimeType.endsWith(".webm") ||
                mimeType.endsWith(".m4v");
    }

    /**
     * The sheet gets the live queue and current index, and calls back into this activity's
     * callback.
     */
    private void showQueue() {
        queueSheetFragment.updateList(queueList, index);
        queueSheetFragment.setCallback(this);
        queueSheetFragment.show(getSupportFragmentManager(), "");
    }

    private void updateMode() {
        updateModeUI(SharedPrefsHelper.getModePlay(this));
    }

    private void updateModeUI(int mode) {
        // Mode 0 gives REPEAT_ONE, 1 gives REPEAT_ALL, and any other value gives SHUFFLE.
        playbackMode = mode == 0 ? PlaybackMode.REPEAT_ONE
                : mode == 1 ? PlaybackMode.REPEAT_ALL
                : PlaybackMode.SHUFFLE;
    }


    /**
     * Each type check is a separate if, so each string is tested on every call.
     */
    @Override
    public void callback(String type, Object value) {
        if (type.equals("update_mode")) {
            updateModeUI(SharedPrefsHelper.getModePlay(this));
        }
        if (type.equals("KEY_CLICK_ITEM")) {
            // Matched by path; a file not in queueList (one of a playlist's) joins the queue.
            String path = ((Media) value).getPath();
            index = -1;
            // The loop does not break, so the last match wins: with the same path at positions 2
            // and 5, index becomes 5.
            for (int i = 0; i < queueList.size(); i++) {
                if (queueList.get(i).getPath().equals(path)) index = i;
            }
            if (index < 0) {
                App.getInstance().getDatabase().queueDao().addQueue(new Media(path));
                queueList = App.getInstance().getDatabase().queueDao().getMediaList();
                // The new file is taken to sit at the last position of the reloaded list.
                index = queueList.size() - 1;
            }
            loadRemoteMedia();
        }
        if (type.equals("KEY_CLICK_PLAY_ITEM")) {
            // Shows the chosen playlist in the queue sheet but keeps queueList and index
            // unchanged; a file tapped there joins the queue (KEY_CLICK_ITEM).
            List<Media> selectedPlaylistMedia = SharedPreference
                    .get_playlists(this)
                    .get(PlayListSheetFragment.Playlist_adapter.position_)
                    .getPlaylist_array();
            queueSheetFragment.updateList(selectedPlaylistMedia, index);
            queueSheetFragment.setCallback(this);
            queueSheetFragment.show(getSupportFragmentManager(), "");
            playListSheetFragment.dismiss();
        }

    }

    /**
     * Shows the name of the connected device with Disconnect and Cancel actions; Disconnect goes
     * through a new CastDeviceDialog and then shows a toast.
     */
    public void disconnect_dialog() {
        String device_name;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.disconnect_dialog);
        // Full width and content height; the transparent background lets the layout's own drawing
        // show.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        TextView tv_device_name = dialog.findViewById(R.id.tv_device_name);
        device_name = get_device_name();

        String text_disconnect = getResources().getString(R.string.connected_to) + " " + device_name;

        tv_device_name.setText(text_disconnect);

        dialog.findViewById(R.id.tv_disconnect).setOnClickListener(view -> {
                    CastDeviceDialog device_dialog;
                    if (!web_cast) {
                        device_dialog = new CastDeviceDialog();
                    } else {
                        device_dialog = new CastDeviceDialog();
                    }
                    device_dialog.disconnectFromCastedDevice();
                    Toast.makeText(this, "Disconnected", Toast.LENGTH_SHORT).show();
                }
        );

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cast_video_audio;
    }

    @Override
    public void initView() {
        if (initconnect == 1) {
            initconnect = 2;
        }
        seekVolume = findViewById(R.id.seek_volume);
        seekTrack = findViewById(R.id.seek_track);
        ivVolDown = findViewById(R.id.iv_vol_down);
        ivPre10 = findViewById(R.id.iv_pre_10);
        ivNext10 = findViewById(R.id.iv_next_10);
        ivActionPlay = findViewById(R.id.iv_action_play);
        ivVolUp = findViewById(R.id.iv_vol_up);
        iv_exit = findViewById(R.id.iv_exit);
        iv_stop = findViewById(R.id.iv_stop);
        iv_back = findViewById(R.id.iv_back);
        iv_queue = findViewById(R.id.iv_queue);
        videotumb = findViewById(R.id.videotumb);
        tvCurrentDuration = findViewById(R.id.tv_current_duration);
        tvDuration = findViewById(R.id.tv_duration);
        rl_loading = findViewById(R.id.rl_loading);
        loadingDialog = new LoadingDialog(this);
        // Defaults to 0, the first queue entry, when the extra is missing.
        index = getIntent().getIntExtra("index", 0);
        web_cast = getIntent().getBooleanExtra("web_cast", false);
        // Reads a static value set on Video_cast_activity: 1 shows a Glide thumbnail of its
        // videopath, 2 shows the loading panel, and any other value leaves the layout unchanged.
        int videoinit = Video_cast_activity.videoinit;
        if (videoinit == 1) {
            rl_loading.setVisibility(View.GONE);
            videotumb.setVisibility(View.VISIBLE);
            Glide.with(context).load(Video_cast_activity.videopath).into(videotumb);
        } else if (videoinit == 2) {
            rl_loading.setVisibility(View.VISIBLE);
            videotumb.setVisibility(View.GONE);
        }

        // A web cast plays the bundled URL alone, so queueList stays empty and currentMedia wraps
        // only that URL.
        if (web_cast) {
            Bundle myBundle = getIntent().getBundleExtra("intent bundle video");
            web_url = myBundle.getString(" intent bundle video path");
            currentMedia = new Media(web_url);

        } else
            initQueue();

        // Ten steps, each worth 0.1 of device volume in executeSeekVolume.
        seekVolume.setMax(10);

        iv_back.setOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.iv_cast_).setOnClickListener(view -> {
            disconnect_dialog();
        });
        findViewById(R.id.iv_play_list_).setOnClickListener(view -> {
            playListSheetFragment.updateList(SharedPreference.get_playlists(this), index);
            playListSheetFragment.setCallback(this);
            playListSheetFragment.show(getSupportFragmentManager(), "");
        });
    }

    @Override
    public void addEvent() {
        super.addEvent();
        iv_exit.setOnClickListener(view -> {
            finish();
        });
        iv_stop.setOnClickListener(view -> {
            remoteMediaClient.stop();
        });
        findViewById(R.id.iv_setting).setOnClickListener(view -> {
            startActivity(new Intent(this, SettingActivity.class));
        });
        iv_queue.setOnClickListener(view -> {
            showQueue();
        });

        // SeekBar.setProgress clamps to 0–10, so pressing past either end has no effect.
        ivVolDown.setOnClickListener(v -> seekVolume.setProgress(seekVolume.getProgress() - 1));
        ivVolUp.setOnClickListener(v -> seekVolume.setProgress(seekVolume.getProgress() + 1));

        try {
            seekVolume.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
            seekTrack.setOnSeekBarChangeListener(new TrackSeekBarListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ivPre10.setOnClickListener(v -> {
            // The offset is sent without clamping to 0 or to the duration.
            remoteMediaClient.seek(remoteMediaClient.getApproximateStreamPosition() - STEP);

        });
        ivNext10.setOnClickListener(v -> {
            remoteMediaClient.seek(remoteMediaClient.getApproximateStreamPosition() + STEP);
        });

        ivActionPlay.setOnClickListener(v -> {
            executeActionPlay();
        });
    }

    /**
     * Clears the play state and icon before loading; a stale listener is replaced before
     * CastMediaLoadTask starts.
     */
    final void loadRemoteMedia() {
        isPlaying = false;
        ivActionPlay.setImageResource(R.drawable.ic_pause__3_);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // One listener at a time; onDestroy removes the last one.
                remoteMediaClient.unregisterCallback(statusListener);
                statusListener = new RemoteStatusListener(CastVideoAudioActivity.this);
                remoteMediaClient.registerCallback(statusListener);

            }
        });
        new CastMediaLoadTask(CastVideoAudioActivity.this).execute();
    }

    // Called once the remote media is ready: shows its duration and starts playback.
    public void onRemoteMediaLoaded() {
        try {
            // The bar maximum and the duration text both come from getStreamDuration(), truncated
            // to int, in the same unit executeProgressCast feeds to the bar. Any exception is
            // printed and playback setup stops at that point.
            isPlaying = true;
            ivActionPlay.setImageResource(R.drawable.ic_play__3_);
            // Duration in milliseconds, cast to int, so the bar and executeProgressCast use the
            // same unit.
            seekTrack.setMax((int) remoteMediaClient.getStreamDuration());
            tvDuration.setText(CommonUtils.getInstance().formatTime((int) remoteMediaClient.getStreamDuration(), false));
            // Restarts the progress loop before play so position updates start with playback.
            updateSeekbarSession();
            remoteMediaClient.play();
            rl_loading.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void nextTrack() {
        // Shuffle draws uniformly from the whole queue and may repeat the current item; an empty
        // queue makes nextInt throw.
        if (playbackMode == PlaybackMode.SHUFFLE) {
            Random random = new Random(); // Tạo một đối tượng Random
            index = random.nextInt(queueList.size()); // Sinh số ngẫu nhiên trong khoảng [0, queueList.size())
        }
        if (playbackMode == PlaybackMode.REPEAT_ALL) {
            // Wraps around: with 3 items and index 2, ++index gives 3, which is past 2, so index
            // becomes 0.
            index = (++index > queueList.size() - 1) ? 0 : index;
        }

        // In REPEAT_ONE mode index is unchanged, so the same item is reloaded.
        loadRemoteMedia();
    }

    private void updateSeekbarSession() {
        // Clears every pending post on the old handler so that only one progress loop runs.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // new Handler() binds to the calling thread's looper; the first tick comes after 100 ms.
        handler = new Handler();
        handler.postDelayed(progressRunnable, 100);
    }

    public void executeSeekVolume(int progress) {
        try {
            // Unmutes the connected cast device before the volume is set.
            mCastSession.setMute(false);
            // Bar steps are scaled by 0.1, so progress 7 sets a volume of about 0.7.
            mCastSession.setVolume(progress * 0.1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void executeProgressCast() {
        // Milliseconds; the cast to int below assumes the position fits in an int.
        long progress = remoteMediaClient.getApproximateStreamPosition();
        tvCurrentDuration.setText(CommonUtils.getInstance().formatTime(progress, false));
        seekTrack.setProgress((int) progress);
        // Reposts itself every 10 ms; only onCastEnded, onDestroy or a new updateSeekbarSession
        // stops the loop.
        handler.postDelayed(progressRunnable, 10);
    }

    /**
     * A user drag seeks to the bar value in milliseconds; a progress change made by code that
     * reaches the truncated duration moves on with nextTrack.
     */
    public void executeSeekTrack(boolean fromUser, int progress) {
        if (fromUser) {
            try {
                remoteMediaClient.seek(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (progress >= (int) remoteMediaClient.getStreamDuration()) {
                nextTrack();
            }
        }
    }

    @Override
    public void onCastStarted() {
    }

    @Override
    public void onCastEnded() {
        // Stops the progress loop before finish so it does not keep touching remoteMediaClient.
        if (handler != null) handler.removeCallbacks(progressRunnable);
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) handler.removeCallbacks(progressRunnable);
        // The null check covers an activity destroyed before onResume ever found a connected
        // session.
        if (remoteMediaClient != null) remoteMediaClient.unregisterCallback(statusListener);
    }

    /**
     * Chosen by updateModeUI from the stored int, and read by nextTrack.
     */
    public enum PlaybackMode {
        REPEAT_ONE,
        REPEAT_ALL,
        SHUFFLE;
    }


}
