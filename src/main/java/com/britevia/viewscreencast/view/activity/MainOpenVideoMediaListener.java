/*
 * Click listener that opens Media_activity from MainActivity with the extra "type" set to "video",
 * so the same activity class can also be opened for images.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.view.View;

public final class MainOpenVideoMediaListener implements View.OnClickListener {
    final MainActivity activity;

    public MainOpenVideoMediaListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Media_activity.class).putExtra("type", "video"));
    }
}
