/*
 * Click handler that launches Guaild_activity through an explicit intent built on the main
 * activity's context, passing no extras.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.view.View;

/**
 * Starts the guide without finishing, so back returns to the main screen.
 */
public final class MainOpenGuideListener implements View.OnClickListener {
    final MainActivity activity;

    public MainOpenGuideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Guaild_activity.class));
    }
}
