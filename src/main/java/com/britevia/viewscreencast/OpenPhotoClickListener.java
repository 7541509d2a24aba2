/*
 * Handles the image tile. Each click builds a new OpenPhotoAction around this listener and passes
 * it to AdHelper.showAd, which is left to call execute.
 */
package com.britevia.viewscreencast;

import android.view.View;

import helpers.AdHelper;

public final class OpenPhotoClickListener implements View.OnClickListener {
    public final MainActivitiyFinal activity;

    public OpenPhotoClickListener(MainActivitiyFinal activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        OpenPhotoAction action = new OpenPhotoAction(this);
        AdHelper.showAd(activity, action);
    }

}
