/*
 * Handles the info tile. Each click wraps this listener in a new OpenInstructAction and hands it
 * to AdHelper.showAd, which is left to run it.
 */
package com.britevia.viewscreencast;

import android.view.View;

import helpers.AdHelper;

public final class OpenInstructClickListener implements View.OnClickListener {
    public final MainActivitiyFinal activity;

    public OpenInstructClickListener(MainActivitiyFinal activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        OpenInstructAction action = new OpenInstructAction(this);
        AdHelper.showAd(activity, action);
    }

}
