/*
 * Shows a three-page guide in a ViewPager with an adaptive banner ad below it. The Next text moves
 * forward one page and closes the screen after the third page. Page changes are passed to
 * GuaildPageChangeListener. The banner's width comes from the screen width in dp, and pause,
 * resume and destroy are forwarded to the ad view.
 */
package com.britevia.viewscreencast.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.admodule.AddPrefs;
import com.britevia.viewscreencast.view.adapter.GuaildPagerAdapter;
import com.britevia.viewscreencast.view.fragment.GuidePageOneFragment;
import com.britevia.viewscreencast.view.fragment.GuidePageThreeFragment;
import com.britevia.viewscreencast.view.fragment.GuidePageTwoFragment;

public class Guaild_activity extends AppCompatActivity {

    TextView tv_next;
    ImageView iv_image;
    /**
     * This instance's pager, which onNextClick and goToNextPage read.
     */
    public ViewPager viewPager;
    Context context;
    private AdView adView;
    FrameLayout adfrm;

    /**
     * adfrm must already be set, which is why onCreate finds banner_container before calling this.
     */
    private void loadBanner() {
        // Create a new ad view.
        adView = new AdView(this);
        // The ad unit id comes from AddPrefs.
        adView.setAdUnitId(new AddPrefs(this).getAdmBannerId());
        // Add the ad view to its container.
        adfrm.addView(adView);
        // Start loading the ad in the background.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Turns pixel width into dp for the adaptive size: 1080 px at density 2.625 gives 411 dp,
     * since the cast truncates.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Static entry point for the Next click; it passes the click on to the instance method.
     */
    public static void onNextClick(Guaild_activity guaild_activity, View view) {guaild_activity.goToNextPage(view);}
    /**
     * Indexes 0 and 1 move forward one page, 2 closes the activity, and any other value does
     * nothing.
     */
    private void goToNextPage(View view) {
        int currentItem = viewPager.getCurrentItem();
        if (currentItem == 0) {
            viewPager.setCurrentItem(1);
        } else if (currentItem == 1) {
            viewPager.setCurrentItem(2);
        } else if (currentItem == 2) {
            finish();
        }
    }

    /**
     * The order added here gives the page indexes 0, 1 and 2 that goToNextPage relies on.
     */
    private void setupViewPager() {
        GuaildPagerAdapter adapter = new GuaildPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new GuidePageOneFragment(), "Photos");
        adapter.addFragment(new GuidePageTwoFragment(), "Videos");
        adapter.addFragment(new GuidePageThreeFragment(), "Audio");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guaild);

        context = this;
        findViewById(R.id.ivBack).setOnClickListener(v -> {
            finish();
        });
        tv_next = findViewById(R.id.tv_next);
        iv_image = findViewById(R.id.iv_image);
        viewPager = findViewById(R.id.viewPager);
        setupViewPager();
        tv_next.setOnClickListener(view -> onNextClick(this, view));
        viewPager.addOnPageChangeListener(new GuaildPageChangeListener(this));

        //Ads
        adfrm = findViewById(R.id.banner_container);
        loadBanner();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is null only if onCreate never reached loadBanner.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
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
}
