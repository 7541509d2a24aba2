/*
 * Click listener that opens Media_activity from MainActivity with the extra "type" set to "image",
 * so the same activity class can also be opened for videos.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.view.View;

public final class MainOpenImageMediaListener implements View.OnClickListener {
    final MainActivity activity;

    public MainOpenImageMediaListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Media_activity.class).putExtra("type", "image"));
    }
}
