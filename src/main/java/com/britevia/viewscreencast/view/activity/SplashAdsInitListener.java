package com.britevia.viewscreencast.view.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * Receives the ad initialization result; nothing here depends on its status.
 */
public final class SplashAdsInitListener implements i3.b_2 {
    final SpleshScreen activity;

    public SplashAdsInitListener(SpleshScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
