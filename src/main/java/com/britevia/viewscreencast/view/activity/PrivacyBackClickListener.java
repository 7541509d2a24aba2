/*
 * Treats a click on its view as the back button by calling onBackPressed on the held
 * PrivacyPolicyActivity, which lives in the app's root package.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

import com.britevia.viewscreencast.PrivacyPolicyActivity;

public final class PrivacyBackClickListener implements View.OnClickListener {
    final PrivacyPolicyActivity activity;

    public PrivacyBackClickListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
