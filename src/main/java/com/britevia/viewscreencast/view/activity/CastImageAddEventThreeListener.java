/*
 * Click listener that forwards each click, with its view, to _lambda$addEvent$3$CastImageActivity
 * on the CastImageActivity it was built with.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class CastImageAddEventThreeListener implements View.OnClickListener {
    final CastImageActivity activity;

    public CastImageAddEventThreeListener(CastImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$addEvent$3$CastImageActivity(view);
    }
}
