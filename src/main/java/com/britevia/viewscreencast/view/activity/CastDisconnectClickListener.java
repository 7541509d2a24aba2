/*
 * Click listener that opens the cast player's disconnect dialog when its view is clicked.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class CastDisconnectClickListener implements View.OnClickListener {

    final CastVideoAudioActivity activity;

    public CastDisconnectClickListener(CastVideoAudioActivity castVideoAudioActivity) {
        activity = castVideoAudioActivity;
    }

    @Override
    public void onClick(View view) {

        activity.disconnect_dialog();
    }

}
