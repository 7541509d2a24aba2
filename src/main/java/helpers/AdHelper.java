/*
 * Keeps ad state in static fields shared by every screen. At most one interstitial is held:
 * preloadAds fills it asynchronously, showAd takes it out before showing it, and a dismissal
 * requests the next one. An action gated by an ad goes through Callback and runs whether the ad is
 * dismissed, fails to show or is missing. setupActivity has to run, and its load has to finish,
 * before showAd finds anything to show; until then every call runs its callback at once.
 */
package helpers;

import android.app.Activity;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.britevia.viewscreencast.admodule.AddPrefs;

/**
 * Version F's ad helper: one interstitial held for the next gated action, and native ads into the
 * screens' ad slots. The ad ids come from AddPrefs ("USER PREFS").
 */
public final class AdHelper {
    /**
     * Set by the load callback and cleared by showAd; null means nothing is ready to show.
     */
    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardedAd;
    public static NativeAd nativeAd;

    /** The action an ad gates; it runs once the ad is gone, or at once when no ad is shown. */
    public interface Callback {
        void execute();
    }

    public static void initAds(Activity activity) {
        // The completion listener ignores the initialization status.
        MobileAds.initialize(activity, status -> { });
    }

    /** Starts loading an interstitial unless one is held. */
    public static void preloadAds(Activity activity) {
        if (interstitialAd != null) {
            return;
        }
        // The ad unit id is read from AddPrefs on every load; on a failed load interstitialAd
        // stays null, so showAd falls through to the callback until a later preloadAds succeeds.
        InterstitialAd.load(activity, new AddPrefs(activity).getAdmInterId(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    public static void setupActivity(Activity activity) {
        initAds(activity);
        preloadAds(activity);
    }

    /**
     * Shows the held interstitial and runs the callback when it is dismissed or fails to show; with
     * none held the callback runs at once.
     */
    public static void showAd(Activity activity, Callback callback) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            callback.execute();
            return;
        }
        // Cleared before showing, so a second showAd while this ad is up runs its callback at once
        // rather than reusing the same ad.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // No preload follows a failed show, so nothing is held until the next preloadAds
                // call.
                callback.execute();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // The gated action runs first, then a new interstitial is requested for the next
                // gate.
                callback.execute();
                preloadAds(activity);
            }
        });
        ad.show(activity);
    }

    /**
     * Loads a native ad into the template; if none comes, the template and the screen's other ad
     * slots are hidden.
     */
    public static void showNativeAd(Activity activity, TemplateView template, View... adSlots) {
        // Each call builds a new AdLoader with the native id from AddPrefs; the static nativeAd
        // keeps only the most recent ad delivered.
        new AdLoader.Builder(activity, new AddPrefs(activity).getAdmNativeId())
                .forNativeAd(ad -> {
                    nativeAd = ad;
                    template.setNativeAd(ad);
                    template.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // hide skips null views, so callers may pass slots that a layout lacks.
                        hide(template);
                        hide(adSlots);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private static void hide(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
