/*
 * Click listener that forwards each click, with the clicked view, to
 * _lambda$addEvent$5$CastVideoAudioActivity on the CastVideoAudioActivity it was built with.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class CastVideoAudioAddEventFiveListener implements View.OnClickListener {
    public final CastVideoAudioActivity activity;

    public CastVideoAudioAddEventFiveListener(CastVideoAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$addEvent$5$CastVideoAudioActivity(view);
    }
}
