/*
 * Three no-argument notifications, granted, denied and aborted, carrying no data to the
 * implementer.
 */
package com.britevia.viewscreencast.Permission;

public interface PlPermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied();

    void onPermissionAborted();
}
