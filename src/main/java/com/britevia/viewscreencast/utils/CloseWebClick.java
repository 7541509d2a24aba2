/*
 * Function1 click handler that opens the activity's exit dialog. invoke forwards to handleClick
 * and returns Unit.INSTANCE.
 */
package com.britevia.viewscreencast.utils;

import android.view.View;

import com.britevia.viewscreencast.view.activity.Browser_activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseWebClick implements Function1<View, Unit> {
    final Browser_activity browserActivity;

    public Unit invoke(View view) {
        handleClick(view);
        return Unit.INSTANCE;
    }

    public CloseWebClick(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    public final void handleClick(View view) {
        // Any exception from show() is caught and printed, so a failed dialog never escapes the
        // click.
        try {
            this.browserActivity.dialogExitBrowser.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
