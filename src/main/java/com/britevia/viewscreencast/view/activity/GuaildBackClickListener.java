package com.britevia.viewscreencast.view.activity;

import android.view.View;

/**
 * Routes the back control through onBackPressed, like the system back key.
 */
public final class GuaildBackClickListener implements View.OnClickListener {
    final Guaild_activity activity;

    public GuaildBackClickListener(Guaild_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
         activity.onBackPressed();
    }
}
