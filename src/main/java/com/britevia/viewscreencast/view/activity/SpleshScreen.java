/*
 * Launch screen that animates the app icon, gathers ad consent, fetches the remote ad
 * configuration and starts the ads SDK. Consent gathering runs asynchronously, and its result
 * triggers the config request and, when ads may be requested, the SDK start. Navigation away is a
 * runnable posted to a main-thread handler after one second; it is removed in onStop and posted
 * again in onRestart.
 */
package com.britevia.viewscreencast.view.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;
import com.britevia.viewscreencast.ColorRes;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.admodule.AddPrefs;
import com.britevia.viewscreencast.admodule.AesCipher;
import com.britevia.viewscreencast.admodule.AppOpenManager;
import com.britevia.viewscreencast.admodule.GoogleMobileAdsConsentManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class SpleshScreen extends AppCompatActivity {
    public GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Guards initializeMobileAdsSdk so the SDK starts once, even though both onCreate and the
     * consent result can call it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    AddPrefs addPrefs;
    AppCompatImageView iv_icon;
    /** Navigation is removed while the splash is stopped and posted again on return. */
    private final Handler handler = new Handler();
    private final Runnable navigate = new SplashNavigateRunnable(this);

    /**
     * Each call creates a new Volley queue. It sends a GET for a JSON object to the URL returned
     * by AesCipher, and the response and error listeners both hold this activity.
     */
    public void getData(Context context) {
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, AesCipher.decrypt("7+dH3xwW79YajlGM74j5OKZ6Z6wBx7zUfM+f4xFUnE21fbEg5Fo8YcR9gnUh8Mg/m2yytAGaezzkY7UPmQzEyFqP2EWBUDXM1ARBW8VMqNG4gVobOzJbvoH7/ZrcfIExBcg9Y5CAbSUaIcUv+Vss/A=="), null, new AdConfigResponseListener(this), new SplashVolleyErrorListener(this));
        requestQueue.add(request);
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and goes on.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new SplashAdsInitListener(this));
    }

    private void handleConsentResult(FormError consentFormError) {
        // A form error is only logged, and the config fetch and SDK check still run.
        if (consentFormError != null) {
            Log.w(
                "GoogleConsentError",
                String.format("%s: %s", consentFormError.getErrorCode(), consentFormError.getMessage()));
        }

        getData(this);

        // Consent may allow ads now even if the earlier check in onCreate did not.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_splesh_screen);
        addPrefs = new AddPrefs(this);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(ColorRes.white));

        iv_icon = findViewById(ViewIdRes.iv_icon);

        // Drops any app-open ad held in the static field while the splash is showing.
        AppOpenManager.appOpenAd = null;
        AnimatorSet animatorSet = new AnimatorSet();
        // The icon slides up from 200 px below its place and fades from transparent to opaque,
        // both over the 500 ms set below.
        animatorSet.playTogether(ObjectAnimator.ofFloat(iv_icon, "translationY", 200, 0),
                ObjectAnimator.ofFloat(iv_icon, "alpha", 0, 1));

        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

        // Initialize a Google Mobile Ads SDK Consent Manager.
        googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());

        // The result arrives later through handleConsentResult, which is not called synchronously
        // here.
        googleMobileAdsConsentManager.gatherConsent(
                this,
                this::handleConsentResult);

        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
        // Navigation fires after 1000 ms whether or not consent or the config request has
        // finished.
        handler.postDelayed(navigate, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the pending runnable keeps navigation from firing while the screen is not
        // visible.
        handler.removeCallbacks(navigate);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The one-second delay starts again from zero on return.
        handler.postDelayed(navigate, 1000);
    }

}
