package com.britevia.viewscreencast.view.activity;

import android.view.View;

/**
 * Forwards the click and its view to toggleMirroring of the activity.
 */
public final class WebCastFirstClickListener implements View.OnClickListener {

    final Web_cast_activity activity;

    public WebCastFirstClickListener(Web_cast_activity webCastActivity) {
        activity = webCastActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.toggleMirroring(view);
    }

}
