/*
 * Handles clicks on the cast button. Each click builds a new CastSettingsAction and passes it to
 * AdHelper.showAd, which is left to call its execute.
 */
package com.britevia.viewscreencast;

import android.view.View;

import helpers.AdHelper;

public final class CastClickListener implements View.OnClickListener {
    public final MainActivitiyFinal activity;

    public CastClickListener(MainActivitiyFinal activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        CastSettingsAction action = new CastSettingsAction(this);
        AdHelper.showAd(activity, action);

    }
}
