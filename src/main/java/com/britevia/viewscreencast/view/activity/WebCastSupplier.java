package com.britevia.viewscreencast.view.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 requests screen capture and any other mode confirms the dialog; Unit is returned, as from
 * the activity's lambdas.
 */
public final class WebCastSupplier implements Function0 {
    public final int mode;
    public final Web_cast_activity activity;

    public WebCastSupplier(Web_cast_activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                activity.requestScreenCapture();
                return Unit.INSTANCE;
            default:
                activity.onDialogConfirmed();
                return Unit.INSTANCE;
        }
    }
}
