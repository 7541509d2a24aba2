/*
 * Handles a loaded AdMob native ad. It stores the ad in AdDisplayManager, swaps the shimmer
 * placeholder for the template view, styles the call-to-action button with the colour saved in
 * AddPrefs, binds the ad, and logs a Firebase analytics event.
 */
package com.britevia.viewscreencast.admodule;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.britevia.viewscreencast.App;

public final class TemplateNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    final TemplateView template;
    final ShimmerFrameLayout shimmerFrameLayout;
    final Context context;

    public TemplateNativeAdListener(TemplateView template, ShimmerFrameLayout shimmerFrameLayout, Context context) {
        this.template = template;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.context = context;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.e("NativeFirstnativeload", "Firston NativeAdLoaded: ");
        // The ad is stored in AdDisplayManager.loadednative, and the template is given it back from
        // that field.
        AdDisplayManager.loadednative = nativeAd;
        template.setVisibility(View.VISIBLE);
        shimmerFrameLayout.setVisibility(View.GONE);
        // A new AddPrefs is built on each load, so the latest saved colour is read.
        // Color.parseColor throws IllegalArgumentException for a value it cannot parse, and that
        // exception would stop the ad from being bound.
        String buttonColor = new AddPrefs(context).getButtonColor();
        template.setStyles(new NativeTemplateStyle.Builder()
                .withCallToActionBackgroundColor(new ColorDrawable(Color.parseColor(buttonColor))).build());
        template.setNativeAd(AdDisplayManager.loadednative);

        // The event name and the item_name value are the same string, as in the interstitial show
        // event.
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "admob_native_show");
        FirebaseAnalytics.getInstance(App.getInstance()).logEvent("admob_native_show", bundle);
    }


}
