/*
 * Click handler for the audio tab that holds a strong reference to MainActivity and leaves all tab
 * switching to selectAudioTab.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

/**
 * Forwards the click to MainActivity.selectAudioTab, passing the view unchanged.
 */
public final class MainAudioTabClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainAudioTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectAudioTab(view);
    }
}
