/*
 * Click listener that forwards each click, with the clicked view, to
 * _lambda$addEvent$3$CastVideoAudioActivity on the CastVideoAudioActivity it was built with.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class CastVideoAudioAddEventThreeListener implements View.OnClickListener {
    public final CastVideoAudioActivity activity;

    public CastVideoAudioAddEventThreeListener(CastVideoAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$addEvent$3$CastVideoAudioActivity(view);
    }
}
