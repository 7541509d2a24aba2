/*
 * Shows a two-page tabbed screen of video lists, a folder view and an all-videos view, with a
 * native ad placed by AdHelper above it. onCreate inflates the layout, sets up the ad, adds the
 * two tabs by hand and links the ViewPager and TabLayout both ways. Swiping a page moves the
 * selected tab, and tapping a tab moves the pager. The base context is wrapped by
 * LocaleContextWrapper before onCreate runs. The in-screen back button and the system back both
 * finish the activity.
 */
package com.britevia.viewscreencast.Video.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;
import com.britevia.viewscreencast.R;

import locale.LocaleContextWrapper;
import fragments.AllVideosFragment;
import fragments.FolderVideosFragment;
import helpers.AdHelper;

public class VideoMainActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_main);
        AdHelper.setupActivity(this);
        AdHelper.showNativeAd(this, (TemplateView) findViewById(R.id.my_template2), (NativeAdLayout) findViewById(R.id.fram_fbnative2));
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // The tab order must match the adapter positions, because a tab's index is passed straight
        // to setCurrentItem. Tab 0 opens FolderVideosFragment and tab 1 opens AllVideosFragment.
        tabLayout.addTab(tabLayout.newTab().setText("Floder"));
        tabLayout.addTab(tabLayout.newTab().setText("All"));


        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        findViewById(R.id.img_back).setOnClickListener(view -> {
            onBackPressed();
        });


        // The support FragmentManager backs the pager, so the adapter's fragments are attached to
        // this activity.
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // This keeps the tab strip in step when the user swipes between pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Only a selection moves the pager; unselect and reselect do nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public final void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so every resource this activity loads, including
        // the layout, goes through the context that LocaleContextWrapper.wrap returns.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void onBackPressed() {
        // This finishes the activity directly instead of calling super, and the img_back listener
        // goes through the same path.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    @Override
    public final void onPause() {
        super.onPause();

    }

    public final class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            // Each call builds a new fragment for its position, in the same order as the tabs
            // added in onCreate.
            switch (position) {
                case 0:
                    return new FolderVideosFragment();

                case 1:
                    return new AllVideosFragment();


                default:
                    return null;
            }
        }

        @Override
        public final int getCount() {
            // This count must equal the number of tabs and of cases in getItem; both are 2 here.
            return 2;
        }
    }
}
