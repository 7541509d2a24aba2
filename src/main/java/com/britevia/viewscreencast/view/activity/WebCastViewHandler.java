/*
 * Kotlin one-argument function handed to Web_cast_activity. The mode picks the handler for the
 * View argument, and Unit is returned as Kotlin callers expect.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebCastViewHandler implements Function1 {
    public final int mode;
    public final Web_cast_activity activity;

    public WebCastViewHandler(Web_cast_activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                activity.finishOnBackClick((View) obj);
                return Unit.INSTANCE;
            // Any mode other than 0 calls finishOnDismissClick. Casting obj to View throws
            // ClassCastException for a non-View argument.
            default:
                activity.finishOnDismissClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
