package com.britevia.viewscreencast.admodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.startup.InitializationProvider;

import com.britevia.viewscreencast.App;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import helpers.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final int[] runs = new int[1];

    /** A held interstitial, as only a test can have one: its show() ends dismissed or failed. */
    private static InterstitialAd heldAd(boolean failsToShow) {
        return new InterstitialAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                if (failsToShow) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(0, "not shown", "test"));
                } else {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdDismissedFullScreenContent();
                }
            }
        };
    }

    @Test
    public void noAdHeld_actionRunsAtOnce() {
        AdDisplayManager.mInterstitialAd = null;
        AdDisplayManager.load_Admob_Interstial(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdDisplayManager.mInterstitialAd);
        AdDisplayManager.AdShowdialogFirstActivityQue(activity, () -> runs[0]++);
        AdHelper.preloadAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        AdHelper.showAd(activity, () -> runs[0]++);
        assertEquals(2, runs[0]);
    }

    @Test
    public void heldAdDismissedOrFailing_actionRuns() {
        AdDisplayManager.mInterstitialAd = heldAd(false);
        AdDisplayManager.AdShowdialogFirstActivityQue(activity, () -> runs[0]++);
        AdDisplayManager.mInterstitialAd = heldAd(true);
        AdDisplayManager.AdShowdialogFirstActivityQue(activity, () -> runs[0]++);
        AdHelper.interstitialAd = heldAd(true);
        AdHelper.showAd(activity, () -> runs[0]++);
        assertEquals(3, runs[0]);
    }

    @Test
    public void nativeLoadFails_shimmerHidden_appOpenFetched() {
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(activity);
        AdDisplayManager.SmallNativeBannerLoad(activity, new TemplateView(activity), shimmer);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.britevia.viewscreencast.androidx-startup");
        new AppOpenManager(App.getInstance());
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, shimmer.getVisibility());
        assertTrue(AppOpenManager.loadFailed);
    }
}
