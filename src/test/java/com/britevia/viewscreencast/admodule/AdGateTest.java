/*
 * Robolectric tests check when ads appear and that the wrapped follow-up action still runs after
 * an interstitial is dismissed or fails to show. They also check that an app-open ad is shown on
 * the started activity, and that the home screen hides its loading shimmer and loads no
 * interstitial. The tests share static ad fields on AdDisplayManager, AdHelper and AppOpenManager,
 * so each test sets or clears those fields itself.
 */
package com.britevia.viewscreencast.admodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.view.activity.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import helpers.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    /** A held interstitial, as only a test can have one: its show() ends dismissed or failed. */
    private static InterstitialAd heldAd(boolean failsToShow) {
        // The stub keeps the callback it is given so that show() can fire it at once, which means
        // the action runs before the show call returns.
        return new InterstitialAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                if (failsToShow) {
                    // The failure path reports error code 0 and never reports the ad as shown.
                    callback.onAdFailedToShowFullScreenContent(new AdError(0, "not shown", "test"));
                } else {
                    // The shown callback comes before the dismissed callback, in the order a real
                    // full-screen ad reports them.
                    callback.onAdShowedFullScreenContent();
                    callback.onAdDismissedFullScreenContent();
                }
            }
        };
    }

    @Test
    public void heldAdDismissedOrFailing_actionRuns() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The one-element array lets the lambdas increment a counter they capture, since captured
        // locals must be effectively final.
        int[] runs = new int[1];
        AdDisplayManager.mInterstitialAd = heldAd(false);
        AdDisplayManager.AdShowdialogFirstActivityQue(activity, () -> runs[0]++);
        AdDisplayManager.mInterstitialAd = heldAd(true);
        AdDisplayManager.AdShowdialogFirstActivityQue(activity, () -> runs[0]++);
        AdHelper.interstitialAd = heldAd(true);
        AdHelper.showAd(activity, () -> runs[0]++);
        // Three gated calls give a total of 3 when each of them runs its action once.
        assertEquals(3, runs[0]);
    }

    @Test
    public void heldAppOpenAdOnReturn_showsOnTheStartedActivity() {
        AppOpenManager manager = new AppOpenManager((App) RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Activity[] shownOn = new Activity[1];
        AppOpenManager.appOpenAd = new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity on) {
                shownOn[0] = on;
            }
        };
        manager.onStart();
        // Clearing the static before the assert keeps a failed check from leaving the stub ad for
        // later tests.
        AppOpenManager.appOpenAd = null;
        assertSame(activity, shownOn[0]);
    }

    @Test
    public void homeShowsNoAd_nativeShimmerHidden_interstitialNotHeld() {
        // Clearing the held ad first means a non-null value after setup can only come from the
        // home screen loading one.
        AdDisplayManager.mInterstitialAd = null;
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the queued main-looper work lets posted view updates finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.shimmer_view_container).getVisibility());
        assertNull(AdDisplayManager.mInterstitialAd);
    }
}
