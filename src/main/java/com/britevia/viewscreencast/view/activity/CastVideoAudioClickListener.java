/*
 * A single click listener class that serves four buttons. The mode fixed at construction picks
 * which static CastVideoAudioActivity handler gets the activity and the clicked view.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class CastVideoAudioClickListener implements View.OnClickListener {
    public final int mode;
    public final CastVideoAudioActivity activity;

    public CastVideoAudioClickListener(CastVideoAudioActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CastVideoAudioActivity.onDisconnectClick(activity, view);
                break;
            }
            case 1: {
                CastVideoAudioActivity.onBackClick(activity, view);
                break;
            }
            case 2: {
                CastVideoAudioActivity.onVolumeDownClick(activity, view);
                break;
            }
            // Every mode other than 0, 1 or 2 lands here, so mode 3, 7 or -1 all call
            // onVolumeUpClick.
            default: {
                CastVideoAudioActivity.onVolumeUpClick(activity, view);
                break;
            }
        }
    }
}
