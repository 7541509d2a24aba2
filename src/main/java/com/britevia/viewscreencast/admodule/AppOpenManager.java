/*
 * Loads and shows a Google Mobile Ads app-open ad when the app comes to the foreground. The
 * constructor registers this manager for activity lifecycle callbacks, to track the current
 * activity, and as an observer of ProcessLifecycleOwner, whose ON_START drives showing. The loaded
 * ad is kept in the static appOpenAd, which the load callbacks fill in. The static fields adState,
 * isShowingAd and loadFailed are shared with other classes, and FullScreenCallback receives this
 * manager. The ad unit id comes from the "admappid" key in the "USER PREFS" preferences. Both
 * loaders, the static loadAd and the instance fetchAd, skip loading when an ad is already held,
 * the device is offline or the stored id is empty.
 */
package com.britevia.viewscreencast.admodule;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.britevia.viewscreencast.App;
import com.britevia.viewscreencast.adsworld.AppOpenLoadCallback;

import ads.FullScreenCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * This is static so that both loaders and the external callbacks share one held ad; a non-null
     * value is all that isAdAvailable checks.
     */
    public static AppOpenAd appOpenAd = null;
    /**
     * onStart shows an ad only while this equals "StrClosed", compared ignoring case.
     */
    public static String adState = "StrClosed";
    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final App application;
    /**
     * The load callbacks set this on failure; only fetchAd resets it to false before starting a
     * new load.
     */
    public static boolean loadFailed = false;

    /**
     * While this is true, onStart fetches instead of showing.
     */
    public static boolean isShowingAd = false;
    /** The started activity the ad is shown on; null once it is destroyed. */
    private Activity currentActivity;

    /**
     * Each instance registers itself twice, once per activity and once for the whole process, so
     * constructing more than one would make them all react.
     */
    public AppOpenManager(App myApplication) {
        this.application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * A missing "admappid" key yields the non-empty default "ca", so a load still starts with that
     * value; only an empty string stored under the key stops it.
     */
    public static void loadAd(Activity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (!isAdAvailable()) {
            if (App.isConnected(activity)) {
                if (!preferences.getString("admappid", "ca").isEmpty()) {
                    // This replaces the shared loadCallback on every load. On success the callback
                    // stores the ad; on failure it only sets loadFailed.
                    loadCallback =
                            new AppOpenAd.AppOpenAdLoadCallback() {
                                @Override
                                public void onAdLoaded(AppOpenAd ad) {
                                    Log.e("@@AppOpenManager", "Loaded");
                                    appOpenAd = ad;
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    Log.e("@@AppOpenManager", "Error: " + loadAdError.toString());
                                    loadFailed = true;
                                }
                            };
                    AdRequest request = new AdRequest.Builder().build();
                    AppOpenAd.load(
                            activity,
                            preferences.getString("admappid", "ca"),
                            request,
                            loadCallback);
                }
            }
        }

    }

    /**
     * This works like loadAd but uses the application as context and AppOpenLoadCallback, which
     * also clears appOpenAd on failure.
     */
    public final void fetchAd() {
        SharedPreferences preferences = application.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (!isAdAvailable()) {
            if (App.isConnected(application)) {
                if (!preferences.getString("admappid", "ca").isEmpty()) {
                    loadFailed = false;
                    Log.e("@@AppOpenManager2", " - " + preferences.getString("admappid", "ca"));
                    loadCallback = new AppOpenLoadCallback();
                    AppOpenAd.load(
                            application,
                            preferences.getString("admappid", "ca"),
                            new AdRequest.Builder().build(),
                            loadCallback);
                }
            }
        }
    }

    public static boolean isAdAvailable() {
        return appOpenAd != null;
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground, not
     * for every activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Shows only when adState equals "StrClosed" ignoring case, nothing is already showing, an
        // ad is held and an activity is started. Otherwise it fetches, which does nothing if an ad
        // is already held.
        if (adState.equalsIgnoreCase("StrClosed") && !isShowingAd && isAdAvailable() && currentActivity != null) {
            FullScreenCallback fullScreenContentCallback =
                    new FullScreenCallback(this);

            // The callback is set before show so it receives the ad's full-screen events.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.e("@@SplashBeta", " - fetchAd going");
            fetchAd();
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The activity is recorded on both start and resume, so currentActivity follows the most
        // recent visible activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared only when the held activity itself is destroyed. Destroying
        // some other activity leaves it in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
