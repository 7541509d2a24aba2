package com.britevia.viewscreencast.view.activity;

import android.view.View;

/**
 * Forwards the back click with its view to the activity.
 */
public final class PhotoListClickListener implements View.OnClickListener {

    final PhotoListActivity activity;

    public PhotoListClickListener(PhotoListActivity photoListActivity) {
        activity = photoListActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackClick(view);
    }

}
