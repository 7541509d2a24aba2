/*
 * A notice dialog built on BaseDialog: it supplies its layout, looks up the OK text view and
 * passes each OK tap to the caller's callback without dismissing itself.
 */
package com.britevia.viewscreencast.view.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.StyleResourceIds;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.base.BaseDialog;
import com.britevia.viewscreencast.dao.DialogCallback;

public final class TV_DialogBlockerWebBrowserCast extends BaseDialog {
    TextView tvOk;
    DialogCallback callback;

    public int getLayoutResource() {
        return LayoutRes.dialog_blocker_web_browser_cast;
    }

    public void init() {
        tvOk = findViewById(ViewIdRes.tv_ok);
    }

    public void bindView() {
        // init must have run first, since tvOk is assigned there.
        tvOk.setOnClickListener(view -> {
            callback.onOk();
        });
    }

    public TV_DialogBlockerWebBrowserCast(Activity activity, boolean cancelable, DialogCallback callback) {
        super(activity, StyleResourceIds.BaseDialog);
        // The caller decides whether back press and outside touch close the dialog.
        this.setCancelable(cancelable);
        this.callback = callback;
    }
}
