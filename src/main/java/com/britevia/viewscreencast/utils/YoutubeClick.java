/*
 * Kotlin click callback that loads the data manager's search-engine key with "youtube" appended in
 * the web view, then switches the main views.
 */
package com.britevia.viewscreencast.utils;

import android.view.View;

import com.britevia.viewscreencast.view.activity.Browser_activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class YoutubeClick implements Function1<View, Unit> {
    final Browser_activity browserActivity;

    public YoutubeClick(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    public Unit invoke(View it) {
        handleClick(it);
        return Unit.INSTANCE;
    }

    public final void handleClick(View it) {
        this.browserActivity.webView.loadUrl(this.browserActivity.getDataManager().getKeySearchEngine() + "youtube");
        // Switches the layout through showOrHideMain with VISIBLE then GONE once the load has been
        // started.
        this.browserActivity.showOrHideMain(View.VISIBLE, View.GONE);
    }
}
