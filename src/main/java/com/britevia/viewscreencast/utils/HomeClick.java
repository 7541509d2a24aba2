/*
 * Kotlin click callback over a View that sends the bound browser activity to its home display.
 */
package com.britevia.viewscreencast.utils;

import android.view.View;

import com.britevia.viewscreencast.view.activity.Browser_activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeClick implements Function1<View, Unit> {
    final Browser_activity browserActivity;

    public HomeClick(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    /**
     * Delegates to handleClick, then returns Unit.INSTANCE as Function1 requires.
     */
    public Unit invoke(View it) {
        handleClick(it);
        return Unit.INSTANCE;
    }

    public final void handleClick(View it) {
        this.browserActivity.homeDisplay();
    }
}
