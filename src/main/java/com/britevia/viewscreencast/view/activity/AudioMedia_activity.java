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
import com.britevia.viewscreencast.view.adapter.CustomFragmentPagerAdapter;
import com.britevia.viewscreencast.view.fragment.AudioFragment;
import com.britevia.viewscreencast.view.widget.CustomViewPager;

/**
 * Hosts AudioFragment in fl_fragment and asks for permission when it opens. Both permission
 * callbacks are empty, so the fragment loads whatever the answer is.
 */
public class AudioMedia_activity extends BaseActivity {
    CustomViewPager viewPager;
    FrameLayout fl_fragment;
    private CustomFragmentPagerAdapter adapter;
    TextView tv_title;
    ShimmerFrameLayout shimmer_view_container1;

    String type = "";

    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.h(fragment, ViewIdRes.fl_fragment);
        transaction.d();
    }

    /**
     * Passes cast start on to the pager adapter. Any exception is printed and swallowed, so a
     * failure here never closes the activity.
     */
    @Override
    public void onCastStarted() {
        try {
            adapter.onCastStarted();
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

        // The permission request does not block, so the fragment below is loaded before the user
        // answers.
        requestPermission();

        tv_title.setText(getResources().getString(StringResourceIds.audios));
        loadFragment(new AudioFragment());
    }

    /**
     * The dialog appears only when PlPermissionUtils decides it is needed. Allow and deny are both
     * ignored here.
     */
    private void requestPermission() {
        PlPermissionUtils.instance().showPermissionDialogIfNeed(this, new PlPermissionUtils.PermissionCallback() {
            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onPermissionAllow() {
            }
        });
    }
}
