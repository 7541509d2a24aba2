package com.britevia.viewscreencast.utils$bindViewModel;

import android.view.View;

import com.britevia.viewscreencast.view.activity.Browser_activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackClick implements Function1 {
    final Browser_activity webCastActivity;

    public BackClick(Browser_activity webCastActivity) {
        this.webCastActivity = webCastActivity;
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((View) p1);
    }

    public Unit invoke(View it) {
        handleClick(it);
        return Unit.INSTANCE;
    }

    public final void handleClick(View it) {
        this.webCastActivity.backDisplay();
    }
}
