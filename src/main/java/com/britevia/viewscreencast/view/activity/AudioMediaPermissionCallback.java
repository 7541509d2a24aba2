package com.britevia.viewscreencast.view.activity;

import com.britevia.viewscreencast.Permission.PlPermissionCallback;

/**
 * Only an aborted permission request has an effect: it finishes the activity. Grant and deny leave
 * it open.
 */
public final class AudioMediaPermissionCallback implements PlPermissionCallback {

    final AudioMedia_activity activity;

    public AudioMediaPermissionCallback(AudioMedia_activity belongingObject) {
        activity = belongingObject;
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied() {
    }

    @Override
    public void onPermissionAborted() {

        activity.finish();
    }

}
