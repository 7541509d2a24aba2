/*
 * Callback that starts VideoMainActivity from the activity held by its click listener; the video
 * screen opens only when AdHelper, given it by OpenVideoClickListener, calls execute.
 */
package com.britevia.viewscreencast;

import android.content.Intent;

import com.britevia.viewscreencast.Video.Activity.VideoMainActivity;

import helpers.AdHelper;

public final class OpenVideoAction implements AdHelper.Callback {
    public final OpenVideoClickListener clickListener;
    @Override
    public final void execute() {
        Intent intent = new Intent(clickListener.activity, VideoMainActivity.class);
        clickListener.activity.startActivity(intent);
    }


    public OpenVideoAction(OpenVideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
