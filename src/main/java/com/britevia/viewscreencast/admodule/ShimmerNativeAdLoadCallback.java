/*
 * Handles a failed AdMob native ad load by logging the error and setting the shimmer placeholder
 * to GONE, so it no longer takes layout space. Other AdListener events keep their default empty
 * behaviour.
 */
package com.britevia.viewscreencast.admodule;

import android.util.Log;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ShimmerNativeAdLoadCallback extends AdListener {
    final ShimmerFrameLayout shimmerFrameLayout;

    public ShimmerNativeAdLoadCallback(ShimmerFrameLayout shimmerFrameLayout) {
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("NativeFirstnativeload", "onAdFailedToLoad: " + loadAdError.getMessage());
        shimmerFrameLayout.setVisibility(View.GONE);
    }


}
