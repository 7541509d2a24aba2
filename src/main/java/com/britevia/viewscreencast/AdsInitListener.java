/*
 * Receives the completion callback of the Mobile Ads initialization started in App.onCreate; it
 * keeps the App reference but ignores the returned status.
 */
package com.britevia.viewscreencast;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    final App app;

    public AdsInitListener(App application) {
        this.app = application;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
