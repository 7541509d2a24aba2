/*
 * Runs when the ad listener calls back: it opens CastVideoAudioActivity at the chosen queue index
 * and sets the static state the cast screens share.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;

import com.britevia.viewscreencast.admodule.AllAdCommonClass;
import com.britevia.viewscreencast.base.BaseActivity;

public final class RecentVideoAdCallback implements AllAdCommonClass.MyListener {
    final Recent_video_activity activity;
    final int findMedia;

    public RecentVideoAdCallback(Recent_video_activity activity, int findMedia) {
        this.activity = activity;
        this.findMedia = findMedia;
    }

    @Override
    public void callback() {
        Intent i = new Intent(activity, CastVideoAudioActivity.class);
        // findMedia is passed on as the index extra of the new activity.
        i.putExtra("index", findMedia);
        activity.startActivity(i);
        Video_cast_activity.videoinit = 1;
        // The path must be read before media is set to null on the next line, so this order has to
        // stay.
        Video_cast_activity.videopath = activity.media.getPath();
        activity.media = null;
        BaseActivity.initconnect = 2;
    }
}
