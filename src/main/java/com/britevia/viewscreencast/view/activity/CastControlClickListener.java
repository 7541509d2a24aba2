/*
 * Click listener that passes the clicked view to the cast player's playback control handler.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class CastControlClickListener implements View.OnClickListener {

    final CastVideoAudioActivity activity;

    public CastControlClickListener(CastVideoAudioActivity castVideoAudioActivity) {
        activity = castVideoAudioActivity;
    }

    @Override
    public void onClick(View view) {

        activity.onControlClick(view);
    }

}
