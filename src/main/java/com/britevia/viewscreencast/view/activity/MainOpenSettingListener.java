/*
 * Click listener that starts SettingActivity from MainActivity with an empty intent, leaving
 * MainActivity open beneath it.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.view.View;

public final class MainOpenSettingListener implements View.OnClickListener {
    final MainActivity activity;

    public MainOpenSettingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
