/*
 * Click listener that routes a click on the back control to Video_cast_activity's own
 * onBackPressed handling.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class VideoCastBackListener implements View.OnClickListener {
    final Video_cast_activity activity;

    public VideoCastBackListener(Video_cast_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
