/*
 * Shows one media list, chosen by the type extra from MainActivity's tiles, in the fl_fragment
 * container under a matching title, with an adaptive banner ad below it. initView reads the extra
 * and views, asks for permission and starts the banner; loadList picks the fragment and
 * loadFragment swaps it into fl_fragment. The banner's pause, resume and destroy follow the
 * activity's own lifecycle.
 */
package com.britevia.viewscreencast.view.activity;

import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.britevia.viewscreencast.R;
import com.britevia.viewscreencast.Permission.PlPermissionUtils;
import com.britevia.viewscreencast.admodule.AddPrefs;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.base.BaseFragment;
import com.britevia.viewscreencast.view.adapter.CustomFragmentPagerAdapter;
import com.britevia.viewscreencast.view.fragment.AudioFragment;
import com.britevia.viewscreencast.view.fragment.FolderPhotoFragment;
import com.britevia.viewscreencast.view.fragment.VideoFragment;
import com.britevia.viewscreencast.view.widget.CustomViewPager;

public class Media_activity extends BaseActivity {
    String type = "";

    @Override
    public void initView() {
        // Holds "image", "video" or "audio" when the screen is opened from MainActivity's media
        // tiles.
        this.type = this.getIntent().getStringExtra("type");
        this.viewPager = findViewById(R.id.view_pager);
        this.fl_fragment = findViewById(R.id.fl_fragment);
        this.tv_title = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener( new MediaBackClickListener( this ) );
        // The fragment is loaded once the permission is answered (MediaPermissionCallback), whatever
        // the answer.
        this.requestPermission();

        this.adfrm = findViewById(R.id.banner_container);
        this.loadBanner();
    }

    /**
     * Maps type to a title and a fragment; for example "video" gives the videos title and a
     * VideoFragment. A string that matches no branch loads no fragment and leaves the title as it
     * is.
     */
    void loadList() {
        BaseFragment fragment;
        if (type.equals("image")) {
            this.tv_title.setText(this.getResources().getString(R.string.images));
            fragment = new FolderPhotoFragment();
            this.loadFragment(fragment);
        } else if (type.equals("video")) {
            this.tv_title.setText(this.getResources().getString(R.string.videos));
            fragment = new VideoFragment();
            this.loadFragment(fragment);
        } else if (type.equals("audio")) {
            this.tv_title.setText(this.getResources().getString(R.string.audios));
            fragment = new AudioFragment();
            this.loadFragment(fragment);
        }
    }

    private void requestPermission() {
        PlPermissionUtils.instance().showPermissionDialogIfNeed(this, new MediaPermissionCallback( this ) );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_media;
    }



    CustomViewPager viewPager;

    FrameLayout adfrm;
    FrameLayout fl_fragment;
    TextView tv_title;

    private CustomFragmentPagerAdapter adapter;
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment fl_fragment already holds, so loading again swaps the
        // list instead of stacking a second one; commit schedules the change rather than applying
        // it at once.
        fragmentTransaction.replace( R.id.fl_fragment, fragment );

        fragmentTransaction.commit();
    }

    private AdView adView;

    private void loadBanner() {
        adView = new AdView(this);
        // The ad unit id comes from AddPrefs; the view is added to banner_container before its
        // size is set and the ad is requested.
        adView.setAdUnitId(new AddPrefs(this).getAdmBannerId());
        adfrm.addView(adView);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(new AdRequest.Builder().build());
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The adaptive size needs the screen width in dp; for example, 1080 px at density 2.75
        // gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);
        return  AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onCastStarted() {
        // Asks whichever fragment fl_fragment holds to react to the cast; if none is there yet or
        // it is not a BaseFragment, the exception is printed and ignored.
        try {
            ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment)).onCastStarted();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCastEnded() {

    }


    @Override
    public void onPause() {
        super.onPause();
        // adView is null until loadBanner runs, hence the checks in pause, resume and destroy.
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
