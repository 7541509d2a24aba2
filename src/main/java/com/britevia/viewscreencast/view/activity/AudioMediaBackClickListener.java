/*
 * Click listener that runs the audio media screen's back handling when its view is clicked, just
 * as the system back key would.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class AudioMediaBackClickListener implements View.OnClickListener {

    final AudioMedia_activity activity;

    public AudioMediaBackClickListener(AudioMedia_activity audioMediaActivity) {
        activity = audioMediaActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
