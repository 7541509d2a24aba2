package com.britevia.viewscreencast.view.activity;

import com.britevia.viewscreencast.Permission.PlPermissionCallback;

/**
 * A grant or a denial loads the list; an aborted request finishes the activity.
 */
public final class MediaPermissionCallback implements PlPermissionCallback {

    final Media_activity activity;

    public MediaPermissionCallback(Media_activity mediaActivity) {
        activity = mediaActivity;
    }

    @Override
    public void onPermissionGranted() {
        activity.loadList();
    }

    @Override
    public void onPermissionDenied() {
        activity.loadList();
    }

    @Override
    public void onPermissionAborted() {

        activity.finish();
    }

}
