/*
 * Kotlin click callback that opens a search-engine dialog on the browser activity, passing TRUE
 * and the activity's data manager.
 */
package com.britevia.viewscreencast.utils;

import android.view.View;

import com.britevia.viewscreencast.view.activity.Browser_activity;
import com.britevia.viewscreencast.view.dialog.TV_DialogSearchEngineBrowser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuCastPhotoClick implements Function1<View, Unit> {
    final Browser_activity browserActivity;

    public MenuCastPhotoClick(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    public Unit invoke(View it) {
        handleClick(it);
        return Unit.INSTANCE;
    }

    public final void handleClick(View it) {
        TV_DialogSearchEngineBrowser dialog = new TV_DialogSearchEngineBrowser(browserActivity, Boolean.TRUE, browserActivity.getDataManager());
        // The activity keeps a reference to the dialog being shown; every click builds a new
        // dialog and overwrites the previous reference.
        browserActivity.dialogSearchEngineBrowser = dialog;
        dialog.show();
    }
}
