/*
 * Follows a shown AdMob interstitial through its full-screen lifecycle by updating static flags in
 * AdDisplayManager and resuming the caller's flow through AdDisplayManager.myListener. Showing
 * logs a Firebase event; failing and dismissing both call the listener, and dismissal also starts
 * loading the next interstitial.
 */
package com.britevia.viewscreencast.admodule;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.britevia.viewscreencast.App;

public final class AdmobInterstitialShowCallback extends FullScreenContentCallback {

    final Activity activity;

    public AdmobInterstitialShowCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The slot is cleared as soon as the ad appears, so it no longer holds an ad that has
        // already been shown.
        AdDisplayManager.mInterstitialAd = null;
        AdDisplayManager.isAppOpenshowornot = true;
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "admob_inter_show");
        FirebaseAnalytics.getInstance(App.getInstance()).logEvent("admob_inter_show", bundle);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        AdDisplayManager.isAppOpenshowornot = false;
        AdDisplayManager.adminterisshown = false;
        // myListener must be set before an ad is shown, because both this path and dismissal call
        // it.
        AdDisplayManager.myListener.callback();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdDisplayManager.myListener.callback();
        AdDisplayManager.isAppOpenshowornot = false;
        Log.e("TadmobadsimpAG", "The ad was dismissed. inter is null = " + (AdDisplayManager.mInterstitialAd == null));
        // Reloading here refills mInterstitialAd, which was set to null when this ad was shown.
        AdDisplayManager.load_Admob_Interstial(activity);
        AdDisplayManager.adminterisshown = true;
    }

}
