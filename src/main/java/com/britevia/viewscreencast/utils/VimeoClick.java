/*
 * Function1 click handler that loads the data manager's search prefix plus "vimeo" in the
 * activity's WebView.
 */
package com.britevia.viewscreencast.utils;

import android.view.View;

import com.britevia.viewscreencast.view.activity.Browser_activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VimeoClick implements Function1<View, Unit> {
    final Browser_activity browserActivity;

    public Unit invoke(View view) {
        handleClick(view);
        return Unit.INSTANCE;
    }

    public VimeoClick(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    public final void handleClick(View view) {
        this.browserActivity.webView.loadUrl(this.browserActivity.getDataManager().getKeySearchEngine() + "vimeo");
        // VISIBLE then GONE reverses the about:blank call, which shows the start screen again.
        this.browserActivity.showOrHideMain(View.VISIBLE, View.GONE);
    }
}
