/*
 * Permission result handler for the audio media screen, mapping each outcome of the permission
 * request to an action on the activity.
 */
package com.britevia.viewscreencast.view.activity;

import com.britevia.viewscreencast.Permission.PlPermissionCallback;
import com.britevia.viewscreencast.view.fragment.AudioFragment;

/**
 * A grant or a denial loads the list; an aborted request finishes the activity.
 */
public final class AudioMediaPermissionCallback implements PlPermissionCallback {

    final AudioMedia_activity activity;

    public AudioMediaPermissionCallback(AudioMedia_activity audioMediaActivity) {
        activity = audioMediaActivity;
    }

    @Override
    public void onPermissionGranted() {
        // Each call builds a new AudioFragment instance rather than reusing one.
        activity.loadFragment(new AudioFragment());
    }

    @Override
    public void onPermissionDenied() {
        // A denial takes the same path as a grant, so the fragment loads whatever the granted
        // permissions allow.
        activity.loadFragment(new AudioFragment());
    }

    @Override
    public void onPermissionAborted() {

        activity.finish();
    }

}
