/*
 * Click listener that starts AudioMedia_activity from MainActivity, passing no extras, and leaves
 * MainActivity in the back stack.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.view.View;

public final class MainOpenAudioMediaListener implements View.OnClickListener {
    final MainActivity activity;

    public MainOpenAudioMediaListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, AudioMedia_activity.class));
    }
}
