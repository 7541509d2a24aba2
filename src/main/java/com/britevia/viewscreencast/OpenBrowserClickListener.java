/*
 * Handles the browser tile. Each click builds a new OpenBrowserAction around this listener and
 * passes it to AdHelper.showAd, which is left to call execute.
 */
package com.britevia.viewscreencast;

import android.view.View;

import helpers.AdHelper;

public final class OpenBrowserClickListener implements View.OnClickListener {
    public final MainActivitiyFinal activity;

    public OpenBrowserClickListener(MainActivitiyFinal activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        OpenBrowserAction action = new OpenBrowserAction(this);
        AdHelper.showAd(activity, action);

    }
}
