/*
 * Click listener that runs the cast player's back handling when its view is clicked, just as the
 * system back key would.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class CastBackClickListener implements View.OnClickListener {

    final CastVideoAudioActivity activity;

    public CastBackClickListener(CastVideoAudioActivity castVideoAudioActivity) {
        activity = castVideoAudioActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
