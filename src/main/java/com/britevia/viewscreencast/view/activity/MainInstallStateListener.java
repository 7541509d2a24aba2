/*
 * Follows Play Core in-app update progress for MainActivity. A finished download asks the activity
 * to show its completion snackbar. A finished install removes the activity's stored listener from
 * its AppUpdateManager.
 */
package com.britevia.viewscreencast.view.activity;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Only states DOWNLOADED and INSTALLED lead to action; every other state is only logged.
 */
public final class MainInstallStateListener implements InstallStateUpdatedListener {
    final MainActivity activity;

    public MainInstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            activity.popupSnackbarForCompleteUpdate();
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            // The null check skips unregistering when mAppUpdateManager was never set. The
            // listener removed is the one in activity.installStateUpdatedListener.
            if (activity.mAppUpdateManager != null) {
                activity.mAppUpdateManager.unregisterListener(activity.installStateUpdatedListener);
            }
        } else {
            Log.i("updateee", "InstallStateUpdatedListener: state: " + state.installStatus());
        }
    }
}
