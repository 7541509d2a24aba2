/*
 * Routes the permission result for PermissionActivity: a grant opens MainActivity and closes the
 * permission screen, an abort only closes it, and a denial does nothing, leaving the screen open.
 */
package com.britevia.viewscreencast;

import android.content.Intent;

import com.britevia.viewscreencast.Permission.PlPermissionCallback;
import com.britevia.viewscreencast.view.activity.MainActivity;

public final class PermissionActivityCallback implements PlPermissionCallback {

    final PermissionActivity activity;

    public PermissionActivityCallback(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public void onPermissionAborted() {
        activity.finish();
    }

    @Override
    public void onPermissionGranted() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onPermissionDenied() {
    }
}
