package com.britevia.viewscreencast;

import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * The initialization status is received and ignored.
 */
public final class AdsInitListener implements i3.b_2 {
    final App app;

    public AdsInitListener(App application) {
        this.app = application;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
