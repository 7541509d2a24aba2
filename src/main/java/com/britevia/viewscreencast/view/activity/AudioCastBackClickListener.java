/*
 * Click listener that runs the audio cast screen's back handling when its view is clicked, just as
 * the system back key would.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class AudioCastBackClickListener implements View.OnClickListener {

    final Audio_Cast_activity activity;

    public AudioCastBackClickListener(Audio_Cast_activity audioCastActivity) {
        activity = audioCastActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
