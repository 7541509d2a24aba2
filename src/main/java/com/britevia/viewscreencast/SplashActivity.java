package com.britevia.viewscreencast;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.britevia.viewscreencast.Image.service.FImageDataService;
import com.britevia.viewscreencast.admodule.AppOpenManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import helpers.AdHelper;

/**
 * Entry screen. It clears cached ads, then after 5000 ms opens the main screen if storage
 * permission is held, or the permission screen otherwise.
 */
public class SplashActivity extends AppCompatActivity {
    /** Opens the next screen; removed while the splash is stopped and posted again on return. */
    private final Handler handler = new Handler();
    private Runnable openNext;

    public final void checkPermissionAndStart() {

        // Stays false if the check throws, so the permission screen is the fallback.
        boolean granted = false;
        try {
            // From Android 13 storage is granted as READ_MEDIA_*, which FPermissionActivity asks for.
            int permissionState = ContextCompat.checkSelfPermission(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE);
            granted = (permissionState == PackageManager.PERMISSION_GRANTED);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // If permission granted then start service
            if (granted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    startService(new Intent(this, FImageDataService.class));
                else
                    startService(new Intent(this, FImageDataService.class));
            }

            // Declare granted as final to access in the inner function
            final boolean finalGranted = granted;


            // The delay counts from the permission check. The handler posts to the main thread, on
            // which the activity was made.
            handler.postDelayed(openNext = new Runnable() {
                @Override
                public void run() {

                    // Set on both paths, whichever screen opens next.
                    AppOpenManager.adState="StrClosed";

                    // Open the next screen according to the permission state
                    Class<?> targetActivity = finalGranted ? MainActivitiyFinal.class : FPermissionActivity.class;
                    startActivity(new Intent(SplashActivity.this, targetActivity));
                    finish();

                }
            }, 5000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        try {
            // Cleared before anything else, so no interstitial, rewarded, native or app-open ad
            // object carries over past the splash screen.
            AdHelper.interstitialAd =null;
            AdHelper.rewardedAd =null;
            AdHelper.nativeAd =null;
            AppOpenManager.appOpenAd =null;
            checkPermissionAndStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        handler.removeCallbacks(openNext);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Back on the splash, the next screen opens after the full delay again.
        handler.postDelayed(openNext, 5000);
    }
}
