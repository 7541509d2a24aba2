/*
 * Click handler for the photo tab that delegates all tab switching to MainActivity.selectPhotoTab;
 * it keeps no state besides the activity.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

/**
 * Holds the activity for as long as the view keeps this listener, and forwards the click
 * unchanged.
 */
public final class MainPhotoTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPhotoTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectPhotoTab(view);
    }
}
