package com.britevia.viewscreencast;

import android.os.Bundle;

import com.britevia.viewscreencast.Permission.PlPermissionUtils;

/**
 * Shows the permission dialog when the screen is created. The callback decides whether to go on.
 */
public class PermissionActivity extends e.j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_permission);
        requestPermission();
    }
    private void requestPermission() {
        PlPermissionUtils.instance().showPermissionDialogIfNeed(
                PermissionActivity.this,
                new PermissionActivityCallback(this));
    }
}
