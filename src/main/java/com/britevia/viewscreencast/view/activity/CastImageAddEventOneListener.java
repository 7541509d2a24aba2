/*
 * Click listener that forwards each click, with its view, to _lambda$addEvent$1$CastImageActivity
 * on the held CastImageActivity.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class CastImageAddEventOneListener implements View.OnClickListener {
    final CastImageActivity activity;

    public CastImageAddEventOneListener(CastImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$addEvent$1$CastImageActivity(view);
    }
}
