package com.britevia.viewscreencast.view.activity;

import android.view.View;

/**
 * Forwards the click to the activity's second addEvent handler, passing the view unchanged.
 */
public final class MainAddEventTwoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainAddEventTwoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectAudioTab(view);
    }
}
