package com.britevia.viewscreencast.admodule;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.on;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.britevia.viewscreencast.App;

/**
 * Binds a loaded native ad into a TemplateView and hides the shimmer placeholder. It also logs an
 * "admob_native_show" analytics event.
 */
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
        // The ad is stored in AdDisplayManager.loadednative, and nativeAd2 reads it back from that
        // field.
        AdDisplayManager.loadednative = nativeAd;
        template.setVisibility(View.VISIBLE);
        shimmerFrameLayout.setVisibility(View.GONE);
        TemplateView mview = template;
        NativeAd nativeAd2 = AdDisplayManager.loadednative;
        String buttonColor = new AddPrefs(context).getButtonColor();
        String body = nativeAd2.h();
        String secondaryText = nativeAd2.a();
        String primaryText = nativeAd2.d();
        String tertiaryText = nativeAd2.b();
        String cta = nativeAd2.c();
        Double starRating = nativeAd2.g();
        on icon = nativeAd2.e();
        // Color.parseColor throws IllegalArgumentException if the stored button color is not a
        // valid color string.
        mview.w.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(buttonColor)));
        mview.e.setCallToActionView(mview.w);
        mview.e.setHeadlineView(mview.f);
        mview.e.setMediaView(mview.u);
        mview.j.setVisibility(View.GONE);

        // The body is used as secondary text only when secondaryText is empty. Example: body
        // "Fast" with secondary "" gives "Fast", and the view is registered as the store view. If
        // both are non-empty, secondaryText wins and the view becomes the advertiser view.
        boolean bool = !TextUtils.isEmpty(body) && TextUtils.isEmpty(secondaryText);
        String secondaryText1;
        if (bool) {
            secondaryText1 = body;
            mview.e.setStoreView(mview.j);
        } else if (!TextUtils.isEmpty(secondaryText)) {
            secondaryText1 = secondaryText;
            mview.e.setAdvertiserView(mview.j);
        } else {
            secondaryText1 = "";
        }

        mview.f.setText(primaryText);
        mview.w.setText(cta);

        // A positive star rating sets the rating bar and registers it. A null or zero rating hides
        // the rating bar.
        if (starRating != null && starRating > 0) {
            mview.j.setVisibility(View.GONE);
            mview.m.setRating(starRating.floatValue());
            mview.e.setStarRatingView(mview.m);
        } else {
            mview.j.setText(secondaryText1);
            mview.j.setVisibility(View.GONE);
            mview.m.setVisibility(View.GONE);
        }

        if (icon != null) {
            mview.t.setVisibility(View.VISIBLE);
            mview.t.setImageDrawable(icon.b);
        } else {
            mview.t.setVisibility(View.GONE);
        }

        // mview.n may be null, so the tertiary text and body view are bound only when it exists.
        if (mview.n != null) {
            mview.n.setText(tertiaryText);
            mview.e.setBodyView(mview.n);
        }
        // setNativeAd comes after every asset view has been registered on the ad view.
        mview.e.setNativeAd(nativeAd2);

        Bundle bundle = new Bundle();
        bundle.putString("item_name", "admob_native_show");
        e1_2 measurement = FirebaseAnalytics.getInstance(App.getInstance()).a;
        measurement.f(new q1_2(measurement, null, "admob_native_show", bundle, false));
    }


}
