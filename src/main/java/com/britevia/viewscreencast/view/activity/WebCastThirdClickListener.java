package com.britevia.viewscreencast.view.activity;

import android.view.View;

/**
 * Forwards the click and its view to the static toggleMirroring of Web_cast_activity.
 */
public final class WebCastThirdClickListener implements View.OnClickListener {

    final Web_cast_activity activity;

    public WebCastThirdClickListener(Web_cast_activity belongingObject) {
        activity = belongingObject;
    }

    @Override
    public final void onClick(View view) {

        Web_cast_activity.toggleMirroring(activity, view);
    }

}
