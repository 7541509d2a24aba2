// Stand-in for the Google Cast SDK's RemoteMediaClient (play-services-cast-framework): the stand-in
// receiver's player. It keeps what it was asked to load, its player state and position, answers
// play/pause/seek/stop, moves the position on with the clock while playing, goes idle at the
// media's duration, and tells its registered callbacks of each change. It shows nothing and
// fetches nothing: the duration is the one the MediaInfo gives.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {
    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final Status NO_MEDIA = new Status(CommonStatusCodes.ERROR, "No media loaded");
    private final Runnable finish = this::onFinished;
    private MediaInfo mediaInfo;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private long position;
    private long anchorTime;
    private double rate = 1.0;

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public PendingResult load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        rate = request.getPlaybackRate();
        return update(request.getCurrentTime(),
                Boolean.TRUE.equals(request.getAutoplay()) ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED);
    }

    public PendingResult play() {
        return mediaInfo == null ? answer(NO_MEDIA) : update(getApproximateStreamPosition(), MediaStatus.PLAYER_STATE_PLAYING);
    }

    public PendingResult pause() {
        return mediaInfo == null ? answer(NO_MEDIA) : update(getApproximateStreamPosition(), MediaStatus.PLAYER_STATE_PAUSED);
    }

    public PendingResult seek(long position) {
        long duration = getStreamDuration();
        return mediaInfo == null ? answer(NO_MEDIA)
                : update(Math.max(0, duration > 0 ? Math.min(position, duration) : position), playerState);
    }

    public PendingResult stop() {
        return update(getApproximateStreamPosition(), MediaStatus.PLAYER_STATE_IDLE);
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public int getPlayerState() {
        return playerState;
    }

    public boolean isPlaying() {
        return playerState == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public long getStreamDuration() {
        return mediaInfo == null ? 0 : mediaInfo.getStreamDuration();
    }

    public long getApproximateStreamPosition() {
        if (!isPlaying()) {
            return position;
        }
        long now = position + (long) ((SystemClock.uptimeMillis() - anchorTime) * rate);
        long duration = getStreamDuration();
        return duration > 0 ? Math.min(now, duration) : now;
    }

    private PendingResult update(long newPosition, int newState) {
        position = newPosition;
        anchorTime = SystemClock.uptimeMillis();
        playerState = newState;
        handler.removeCallbacks(finish);
        long duration = getStreamDuration();
        if (isPlaying() && duration > 0) {
            handler.postDelayed(finish, (long) Math.max(0, (duration - position) / rate));
        }
        // as the receiver's status messages do, the news comes later on the main thread
        List<Callback> registered = new ArrayList<>(callbacks);
        handler.post(() -> {
            for (Callback callback : registered) {
                callback.onStatusUpdated();
            }
        });
        // Success is known as soon as the call returns here, while the SDK's result completes only
        // when the receiver answers.
        return answer(Status.RESULT_SUCCESS);
    }

    private void onFinished() {
        update(getStreamDuration(), MediaStatus.PLAYER_STATE_IDLE);
    }

    private static PendingResult answer(Status status) {
        return new PendingResult(status);
    }
}
