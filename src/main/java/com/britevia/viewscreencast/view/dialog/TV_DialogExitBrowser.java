/*
 * Asks whether to leave the browser: it supplies BaseDialog with its layout, init looks up the
 * exit and cancel text views, and bindView forwards each tap to the matching callback method.
 */
package com.britevia.viewscreencast.view.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.StyleResourceIds;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.base.BaseDialog;
import com.britevia.viewscreencast.dao.DialogCallback;

public final class TV_DialogExitBrowser extends BaseDialog {
    TextView tvExit;
    TextView tvCancel;

    @Override
    public int getLayoutResource() {
        return LayoutRes.dialog_exit_browser;
    }

    @Override
    public void init() {
        tvExit = findViewById(ViewIdRes.tv_exit);
        tvCancel = findViewById(ViewIdRes.tv_cancel);
    }

    @Override
    public void bindView() {
        // Neither tap dismisses the dialog here; closing is left to the callback. Both views must
        // be set by init before this runs.
        tvExit.setOnClickListener(view -> {
            callback.onExit();
        });

        tvCancel.setOnClickListener(view -> {
            callback.onCancel();
        });
    }

    /**
     * Set once in the constructor and read only by the tap handlers.
     */
    private DialogCallback callback;

    public TV_DialogExitBrowser(Activity activity, boolean cancelable, DialogCallback callback) {
        super(activity, StyleResourceIds.BaseDialog);
        this.setCancelable(cancelable);
        this.callback = callback;
    }
}
