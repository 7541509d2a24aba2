package com.britevia.viewscreencast.view.activity;

import kotlin.jvm.functions.Function0;

/**
 * Mode 0 requests screen capture and any other mode confirms the dialog. The handler's result is
 * returned as is.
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
                return Web_cast_activity.requestScreenCapture(activity);
            default:
                return Web_cast_activity.onDialogConfirmed(activity);
        }
    }
}
