/*
 * Click listener that starts FeedbackActivity from MainActivity with an empty intent, leaving
 * MainActivity open beneath it.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.view.View;

public final class MainOpenFeedbackListener implements View.OnClickListener {
    final MainActivity activity;

    public MainOpenFeedbackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }
}
