/*
 * Startup activity that shows the permission layout and, right away, asks PlPermissionUtils to
 * show a permission dialog if one is needed, handing over a callback that decides where to go
 * next.
 */
package com.britevia.viewscreencast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.britevia.viewscreencast.Permission.PlPermissionUtils;

public class PermissionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_permission);
        requestPermission();
    }
    private void requestPermission() {
        PlPermissionUtils.instance().showPermissionDialogIfNeed(
                PermissionActivity.this,
                new PermissionActivityCallback(this));
    }
}
