/*
 * Continuation that the ad module runs after its ad step on the audio screen. It looks up the
 * queue index of the activity's pending media, opens CastVideoAudioActivity at that index, clears
 * the pending item and sets initconnect to 2.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;

import com.britevia.viewscreencast.admodule.AllAdCommonClass;
import com.britevia.viewscreencast.base.BaseActivity;

public final class AudioCastAdCallback implements AllAdCommonClass.MyListener {

    final Audio_Cast_activity activity;

    public AudioCastAdCallback(Audio_Cast_activity audioCastActivity) {
        activity = audioCastActivity;
    }

    @Override
    public void callback() {
        // The direct video path in Video_cast_activity sets this static flag to 1 instead, so the
        // value shows which path opened the player.
        Video_cast_activity.videoinit = 2;

        int index = activity.findMedia(activity.media);


        Intent intent = new Intent(activity, CastVideoAudioActivity.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
        activity.media = null;
        BaseActivity.initconnect = 2;

    }

}
