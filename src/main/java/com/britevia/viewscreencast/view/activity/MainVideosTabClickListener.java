/*
 * Click handler for the videos tab; MainActivity.selectVideosTab receives the clicked view and
 * does all of the switching.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

/**
 * Forwards each click to MainActivity.selectVideosTab.
 */
public final class MainVideosTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainVideosTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectVideosTab(view);
    }
}
