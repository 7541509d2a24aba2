package com.britevia.viewscreencast.view.activity;

import com.britevia.viewscreencast.Permission.PlPermissionCallback;

/**
 * Only an aborted permission request has an effect: it finishes the activity. Grant and deny do
 * nothing.
 */
public final class MediaPermissionCallback implements PlPermissionCallback {

    final Media_activity activity;

    public MediaPermissionCallback(Media_activity belongingObject) {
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
