package com.britevia.viewscreencast.view.activity;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.britevia.viewscreencast.LayoutRes;
import com.britevia.viewscreencast.Permission.PlPermissionUtils;
import com.britevia.viewscreencast.StringResourceIds;
import com.britevia.viewscreencast.ViewIdRes;
import com.britevia.viewscreencast.base.BaseActivity;
import com.britevia.viewscreencast.base.BaseFragment;
import com.britevia.viewscreencast.view.adapter.CustomFragmentPagerAdapter;
import com.britevia.viewscreencast.view.widget.CustomViewPager;

/**
 * Hosts AudioFragment in fl_fragment and asks for permission when it opens. The fragment loads
 * once the permission is answered, whatever the answer is.
 */
public class AudioMedia_activity extends BaseActivity {
    CustomViewPager viewPager;
    FrameLayout fl_fragment;
    private CustomFragmentPagerAdapter adapter;
    TextView tv_title;
    ShimmerFrameLayout shimmer_view_container1;

    String type = "";

    void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ViewIdRes.fl_fragment, fragment);
        transaction.commit();
    }

    /**
     * Passes cast start on to the shown fragment. Any exception is printed and swallowed, so a
     * failure here never closes the activity.
     */
    @Override
    public void onCastStarted() {
        try {
            ((BaseFragment) getSupportFragmentManager().findFragmentById(ViewIdRes.fl_fragment)).onCastStarted();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCastEnded() {

    }


    @Override
    public int getLayoutId() {
        return LayoutRes.activity_media;
    }

    @Override
    public void initView() {
        viewPager = findViewById(ViewIdRes.view_pager);
        fl_fragment = findViewById(ViewIdRes.fl_fragment);
        tv_title = findViewById(ViewIdRes.tv_title);
        findViewById(ViewIdRes.iv_back).setOnClickListener(view -> onBackPressed());

        // The fragment is loaded once the permission is answered (AudioMediaPermissionCallback).
        requestPermission();

        tv_title.setText(getResources().getString(StringResourceIds.audios));
    }

    /**
     * The dialog appears only when PlPermissionUtils decides it is needed.
     */
    private void requestPermission() {
        PlPermissionUtils.instance().showPermissionDialogIfNeed(this, new AudioMediaPermissionCallback(this));
    }
}
