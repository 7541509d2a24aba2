/*
 * Picks the read permissions for the running API level: the three media-type permissions from
 * TIRAMISU on, READ_EXTERNAL_STORAGE before that. It then either reports granted at once, or
 * registers a one-off result launcher, launches the system request and routes the answer to one of
 * the three callback methods.
 */
package com.britevia.viewscreencast.Permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Asks for the media read permissions through the system dialog, only when they are not held yet.
 * An answer with no results (the request was interrupted) counts as aborted.
 */
public class PlPermissionUtils {
    private static PlPermissionUtils instance;

    /**
     * Lazily created and kept for the life of the process. The object holds no state of its own.
     */
    public static PlPermissionUtils instance() {
        if (instance == null) {
            instance = new PlPermissionUtils();
        }
        return instance;
    }

    public void showPermissionDialogIfNeed(Activity activity, PlPermissionCallback callback) {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean granted = true;
        for (String permission : permissions) {
            // granted stays true only if every permission passes, so one missing media type sends
            // the whole set to the dialog.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPermissionGranted();
            return;
        }
        // A one-element array lets the lambda reach the launcher that register returns, which does
        // not exist yet when the lambda is created.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registering through the registry by key, rather than registerForActivityResult, allows
        // this after the activity has started. The activity must be a ComponentActivity or the
        // cast throws.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("storage_permission",
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // Unregisters first so each launcher is used once. A later call registers a
                    // fresh one under the same key.
                    launcher[0].unregister();
                    if (result.isEmpty()) {
                        callback.onPermissionAborted();
                    } else if (result.containsValue(false)) {
                        callback.onPermissionDenied();
                    } else {
                        callback.onPermissionGranted();
                    }
                });
        launcher[0].launch(permissions);
    }
}
