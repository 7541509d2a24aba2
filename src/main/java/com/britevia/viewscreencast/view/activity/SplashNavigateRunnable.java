/*
 * Leaves the splash screen for its next screen. It opens Language_Activity when the first-time
 * flag in SharedPreference is set, and PermissionActivity otherwise.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Intent;

import com.britevia.viewscreencast.PermissionActivity;
import com.britevia.viewscreencast.utils.SharedPreference;

public final class SplashNavigateRunnable implements Runnable {
    final SpleshScreen activity;

    public SplashNavigateRunnable(SpleshScreen activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (SharedPreference.get_app_first_time(activity)) {
            activity.startActivity(new Intent(activity, Language_Activity.class));
        } else {
            activity.startActivity(new Intent(activity, PermissionActivity.class));
        }
        // The splash is finished after either start, so Back from the next screen does not return
        // to it.
        activity.finish();
    }
}
