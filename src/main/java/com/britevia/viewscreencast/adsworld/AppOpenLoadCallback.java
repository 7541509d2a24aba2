package com.britevia.viewscreencast.adsworld;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.britevia.viewscreencast.admodule.AppOpenManager;

/**
 * listener for App Open Ad load.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public AppOpenLoadCallback() {
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // Called when an app open ad has loaded.
        Log.e("@@AppOpenManager", "Loaded");
        // Filling the shared slot makes isAdAvailable true, so the next foreground start can show
        // this ad.
        AppOpenManager.appOpenAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Called when an app open ad has failed to load.
        Log.e("@@AppOpenManager", "Error: " + loadAdError.getMessage());
        // Clearing the slot lets the next fetchAd try again, and loadFailed records the failure.
        AppOpenManager.appOpenAd = null;
        AppOpenManager.loadFailed = true;
    }
}
