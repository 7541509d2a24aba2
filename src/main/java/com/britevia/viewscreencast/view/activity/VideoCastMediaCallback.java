/*
 * Callback run after AllAdCommonClass's ad step. It starts CastVideoAudioActivity with the chosen
 * media index and publishes the selected media path through static fields on Video_cast_activity.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.util.Log;

import com.britevia.viewscreencast.admodule.AllAdCommonClass;
import com.britevia.viewscreencast.base.BaseActivity;

public final class VideoCastMediaCallback implements AllAdCommonClass.MyListener {
    final Video_cast_activity activity;
    final int findMedia;

    public VideoCastMediaCallback(Video_cast_activity activity, int findMedia) {
        this.activity = activity;
        this.findMedia = findMedia;
    }

    @Override
    public void callback() {
        Intent startCast = new Intent(activity, CastVideoAudioActivity.class);
        startCast.putExtra("index", findMedia);
        Log.e("videopath", "castMedia: " + activity.media.getPath());
        Video_cast_activity.videoinit = 1;
        Video_cast_activity.videopath = activity.media.getPath();
        activity.startActivity(startCast);
        // The path is read above before media is cleared here. Moving the clear earlier would make
        // getPath run on null.
        activity.media = null;
        BaseActivity.initconnect = 2;
    }
}
