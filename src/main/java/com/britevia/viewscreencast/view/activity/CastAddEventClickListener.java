/*
 * Click listener that passes the clicked view to the cast player's add-event handler.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class CastAddEventClickListener implements View.OnClickListener {

    final CastVideoAudioActivity activity;

    public CastAddEventClickListener(CastVideoAudioActivity castVideoAudioActivity) {
        activity = castVideoAudioActivity;
    }

    @Override
    public void onClick(View view) {

        activity.onAddEventClick(view);
    }

}
