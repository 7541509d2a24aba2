/*
 * Treats a click on its view as the back button by calling onBackPressed on the held
 * Language_Activity.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class LanguageBackClickListener implements View.OnClickListener {
    final Language_Activity activity;

    public LanguageBackClickListener(Language_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
