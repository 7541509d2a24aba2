/*
 * Click listener that forwards each click, with its view, to _lambda$addEvent$4$CastImageActivity
 * on the CastImageActivity it was built with.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class CastImageAddEventFourListener implements View.OnClickListener {
    final CastImageActivity activity;

    public CastImageAddEventFourListener(CastImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$addEvent$4$CastImageActivity(view);
    }
}
