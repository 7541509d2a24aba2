package com.britevia.viewscreencast.view.activity;

import android.view.View;

/**
 * Routes the back control through onBackPressed, like the system back key.
 */
public final class PrivacyBackClickListener implements View.OnClickListener {
    final Privacy_Policy_Activity activity;

    public PrivacyBackClickListener(Privacy_Policy_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
