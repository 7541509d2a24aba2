/*
 * Forwards each clicked view to the _lambda$addEvent$0$CastImageActivity handler of the
 * CastImageActivity given at construction.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class CastImageClickListener implements View.OnClickListener {
    final CastImageActivity activity;

    public CastImageClickListener(CastImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
         activity._lambda$addEvent$0$CastImageActivity(v);
    }
}
