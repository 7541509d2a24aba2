/*
 * Loads either the current queue entry or a web URL onto the cast receiver in three steps.
 * onPreExecute shows the loading overlay. doInBackground picks the media, starts WebService if
 * needed and builds a MediaLoadRequestData. onPostExecute then sends that request through
 * remoteMediaClient. The request sits in a field so the background and UI steps can share it, and
 * the rest of the state (web_cast, web_url, queueList, index, currentMedia) lives on the
 * CastVideoAudioActivity.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.model.Media;
import com.britevia.viewscreencast.utils.WebService;

public final class CastMediaLoadTask extends AsyncTask<Void, Void, Void> {

    MediaLoadRequestData mediaLoadRequestData;
    final CastVideoAudioActivity castActivity;

    @Override
    protected Void doInBackground(final Void... params) {
        if (BaseActivity.mCastSession != null) {
            try {
                Media media;
                // The device address is stored in a static field before buildMediaInfo runs below.
                CastVideoAudioActivity.device_address = BaseActivity.findIPAddress(castActivity);
                // web_cast chooses between a Media wrapping web_url and the queue entry at index;
                // an index outside queueList can throw into the catch below.
                if (castActivity.web_cast) {
                    media = new Media(castActivity.web_url);
                } else {
                    media = castActivity.queueList.get(castActivity.index);
                }
                castActivity.currentMedia = media;
                if (castActivity.currentMedia != null) {
                    // WebService is started only when it is not already running, so repeated loads
                    // do not start it again.
                    if (!BaseActivity.isServiceRunning(castActivity,WebService.class)) {
                        castActivity.startService(new Intent(
                                castActivity, WebService.class));
                    }
                    // Views can only be touched on the UI thread, so the queue sheet's playingAt
                    // update is posted there from this background thread.
                    castActivity.runOnUiThread(() -> castActivity.queueSheetFragment.playingAt(castActivity.index));
                    MediaInfo mediaInfo = castActivity.buildMediaInfo(
                            castActivity.currentMedia, castActivity.web_cast);

                    // Build media load request data
                    mediaLoadRequestData = new MediaLoadRequestData.Builder()
                            .setMediaInfo(mediaInfo)
                            .setAutoplay(Boolean.TRUE)
                            .setCurrentTime(0)
                            .build();

                }
            } catch (Exception e) {
                // Any exception resets the queue to its first entry and calls loadRemoteMedia
                // again; one at the first entry (an emptied queue) is not retried.
                if (castActivity.index != 0) {
                    castActivity.index = 0;
                    castActivity.loadRemoteMedia();
                }
            }
        }

        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        Log.d("TAG_background", "onPreExecute:  Started");
        // The loading overlay becomes visible on the UI thread before the background step starts.
        castActivity.rl_loading.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        Log.d("TAG_background", "onPreExecute:  ended");
        // Runs on the UI thread after doInBackground returns, using the request built there.
        // None is built without a session or media, or when building failed (the retry builds its
        // own).
        if (mediaLoadRequestData != null) {
            CastVideoAudioActivity.remoteMediaClient.load(mediaLoadRequestData);
        }
    }


    public CastMediaLoadTask(CastVideoAudioActivity castActivity) {
        this.castActivity = castActivity;
    }
}
