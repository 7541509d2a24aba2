/*
 * Click listener that forwards each click, with its view, to _lambda$addEvent$2$CastImageActivity
 * on the held CastImageActivity.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class CastImageAddEventTwoListener implements View.OnClickListener {
    final CastImageActivity activity;

    public CastImageAddEventTwoListener(CastImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$addEvent$2$CastImageActivity(view);
    }
}
