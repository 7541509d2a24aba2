/*
 * Handles the music tile. Each click builds a new OpenMusicAction around this listener and passes
 * it to AdHelper.showAd, which is left to call execute.
 */
package com.britevia.viewscreencast;

import android.view.View;

import helpers.AdHelper;

public final class OpenMusicClickListener implements View.OnClickListener {
    public final MainActivitiyFinal activity;

    public OpenMusicClickListener(MainActivitiyFinal activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OpenMusicAction action = new OpenMusicAction(this);
        AdHelper.showAd(activity, action);

    }
}
