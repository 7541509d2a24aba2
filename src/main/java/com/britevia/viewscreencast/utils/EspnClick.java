package com.britevia.viewscreencast.utils$bindViewModel;

import android.view.View;

import com.britevia.viewscreencast.view.activity.Browser_activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the search engine prefix followed by "espn" in the browser WebView, then switches which
 * main panels are visible.
 */
public final class EspnClick implements Function1 {
    final Browser_activity browserActivity;

    @Override
    public Object invoke(Object o) {
        return invoke((View) o);
    }

    public Unit invoke(View view) {
        handleClick(view);
        return Unit.INSTANCE;
    }

    public EspnClick(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    public final void handleClick(View view) {
        this.browserActivity.webView.loadUrl(this.browserActivity.getDataManager().getKeySearchEngine() + "espn");
        this.browserActivity.showOrHideMain(0, 8);
    }
}
