/*
 * Handles the browser's exit dialog: cancel closes the activity's dialogExitBrowser, and exit
 * finishes the whole Browser_activity.
 */
package com.britevia.viewscreencast.view.activity;

import com.britevia.viewscreencast.dao.DialogCallback;

public final class BrowserExitDialogCallback extends DialogCallback {
    final Browser_activity browserActivity;

    public BrowserExitDialogCallback(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public void onCancel() {
        super.onCancel();
        // The isShowing check skips dismiss when the dialog has already been closed.
        if (browserActivity.dialogExitBrowser.isShowing()){
            browserActivity.dialogExitBrowser.dismiss();
        }
    }

    @Override
    public void onExit() {
        super.onExit();
        browserActivity.finish();
    }
}
