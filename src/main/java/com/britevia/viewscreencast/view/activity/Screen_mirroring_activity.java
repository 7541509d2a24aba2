package com.britevia.viewscreencast.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.admodule.AddPrefs;

/**
 * Sends the user to the system screen-mirroring picker.
 */
public class Screen_mirroring_activity extends AppCompatActivity {
    private AdView adView;
    FrameLayout adfrm;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_mirroring);
        findViewById(R.id.bt_connect).setOnClickListener(view -> connect(view));
        findViewById(R.id.ivBack).setOnClickListener(view -> closeScreen(view));
    }


    private void connect(View v) {
        startMirroringScreen();
    }

    private void closeScreen(View v) {
        finish();
    }

    /**
     * The banner width comes from getAdSize, and its unit id is read from AddPrefs.
     */
    private void loadBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(new AddPrefs(this).getAdmBannerId());
        adfrm.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts to dp. For example, 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Tries three intent actions in order: Wi-Fi display settings, a vendor picker action, then
     * cast settings. startActivity throws when no activity handles an action, which moves on to
     * the next one. If none works, a toast is shown.
     */
    public void startMirroringScreen() {
        try {
            Intent intent = new Intent("android.settings.WIFI_DISPLAY_SETTINGS");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent intent2 = new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG");
                startActivity(intent2);
            } catch (Exception ee) {
                try {
                    startActivity(new Intent("android.settings.CAST_SETTINGS"));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Toast.makeText(getApplicationContext(), getString(R.string.not_support), Toast.LENGTH_LONG).show();

                }

            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // adView is assigned only by loadBanner, so these lifecycle calls are skipped when no
        // banner was made.
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
