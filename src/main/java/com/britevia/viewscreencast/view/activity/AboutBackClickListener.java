/*
 * Click listener that runs the About screen's back handling when its view is clicked, so the
 * button acts like the system back key.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class AboutBackClickListener implements View.OnClickListener {

    final AboutasActivity activity;

    public AboutBackClickListener(AboutasActivity aboutasActivity) {
        activity = aboutasActivity;
    }

    @Override
    public void onClick(View view) {

        activity.onBackPressed();
    }

}
