/*
 * Handles the video tile. Each click builds a new OpenVideoAction around this listener and passes
 * it to AdHelper.showAd, which is left to call execute.
 */
package com.britevia.viewscreencast;

import android.view.View;

import helpers.AdHelper;

public final class OpenVideoClickListener implements View.OnClickListener {
    public final MainActivitiyFinal activity;

    public OpenVideoClickListener(MainActivitiyFinal activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        OpenVideoAction action = new OpenVideoAction(this);
        AdHelper.showAd(activity, action);
    }

}
