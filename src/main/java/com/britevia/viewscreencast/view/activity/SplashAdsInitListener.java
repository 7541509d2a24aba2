/*
 * Mobile Ads initialization callback kept for the splash screen. Its handler body is empty, so
 * completion starts nothing and the status argument is never read.
 */
package com.britevia.viewscreencast.view.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashAdsInitListener implements OnInitializationCompleteListener {
    final SpleshScreen activity;

    public SplashAdsInitListener(SpleshScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
