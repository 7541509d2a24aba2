package com.britevia.viewscreencast.view.activity;

import android.view.View;

/**
 * Forwards the click and its view to finishOnBackClick of the activity.
 */
public final class WebCastFourthClickListener implements View.OnClickListener {

    final Web_cast_activity activity;

    public WebCastFourthClickListener(Web_cast_activity webCastActivity) {
        activity = webCastActivity;
    }

    @Override
    public final void onClick(View view) {

        activity.finishOnBackClick(view);
    }

}
