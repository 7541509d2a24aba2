/*
 * Kotlin Function1 used as the handler for web history items. invoke loads the item's link into
 * the browser's WebView and, while the main content panel is on screen, switches panels through
 * showOrHideMain. It returns Unit as Kotlin expects.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

import com.britevia.viewscreencast.model.WebHistoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebHistoryClickFunction implements Function1<WebHistoryModel, Unit> {
    final Browser_activity outerActivity;
    final Browser_activity browserActivity;

    public WebHistoryClickFunction(Browser_activity outerActivity, Browser_activity browserActivity) {
        this.outerActivity = outerActivity;
        this.browserActivity = browserActivity;
    }

    @Override
    public Unit invoke(WebHistoryModel it) {
        loadWebHistoryItem(it);
        return Unit.INSTANCE;
    }
    /**
     * The URL load comes before the panel check, so the WebView starts fetching even when the main
     * panel is already hidden.
     */
    public final void loadWebHistoryItem(final WebHistoryModel it) {
        browserActivity.webView.loadUrl(it.getLink());
        // The main panel is swapped away only while it is shown.
        if (browserActivity.llContentMain.isShown()) {
            browserActivity.showOrHideMain(View.VISIBLE, View.GONE);
        }
    }
}
