package com.britevia.viewscreencast.view.activity;

import android.view.View;

/**
 * Forwards the click and its view to the static finishOnBackClick of Web_cast_activity.
 */
public final class WebCastSecondClickListener implements View.OnClickListener {

    final Web_cast_activity activity;

    public WebCastSecondClickListener(Web_cast_activity belongingObject) {
        activity = belongingObject;
    }

    @Override
    public final void onClick(View view) {
        Web_cast_activity.finishOnBackClick(activity, view);
    }

}
