/*
 * Receives the result of an AdMob interstitial load and records it in the static
 * AdDisplayManager.mInterstitialAd slot. A loaded ad replaces the slot and a failure sets it to
 * null, so readers can test that field for null to know whether an ad is ready.
 */
package com.britevia.viewscreencast.admodule;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.e("Admobintertitial", "Admob Inter onAdFailedToLoad: " + loadAdError.getMessage());
        AdDisplayManager.mInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

        AdDisplayManager.mInterstitialAd = interstitialAd;
        Log.e("Admobintertitial", "Admob Inter FirstonAdLoaded: ");
    }


}
