/*
 * Click listener that runs the media screen's back handling when its view is clicked, just as the
 * system back key would.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class MediaBackClickListener implements View.OnClickListener {

    final Media_activity activity;

    public MediaBackClickListener(Media_activity mediaActivity) {
        activity = mediaActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
