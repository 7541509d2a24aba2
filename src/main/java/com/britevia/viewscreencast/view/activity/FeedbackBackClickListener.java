/*
 * Treats a click on its view as the back button by calling onBackPressed on the held
 * FeedbackActivity.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class FeedbackBackClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    public FeedbackBackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
