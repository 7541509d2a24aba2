package com.britevia.viewscreencast.utils$bindViewModel;

import android.app.Dialog;
import android.view.View;

import com.britevia.viewscreencast.view.activity.Browser_activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the exit-browser confirmation dialog.
 */
public final class CloseWebClick implements Function1 {
    final Browser_activity browserActivity;

    @Override
    public Object invoke(Object o) {
        return invoke((View) o);
    }

    public Unit invoke(View view) {
        handleClick(view);
        return Unit.INSTANCE;
    }

    public CloseWebClick(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    public final void handleClick(View view) {
        // Any failure, including a dialog that is not yet created, is only logged, so the click
        // never crashes.
        try {
            Dialog dialog = this.browserActivity.dialogExitBrowser;
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
