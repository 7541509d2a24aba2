package com.britevia.viewscreencast.Image;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.britevia.viewscreencast.R;

import d1.c_2;
import d1.m_2;
import d1.p_2;

import g.f_2;

import o8.AllImagesFragment;
import o8.FolderFragment;

import r8.LocaleContextWrapper;

import helpers.AdHelper;

/**
 * Screen with two tabs, "All" and "Folder", each backed by a fragment in a ViewPager.
 */
public class PhotoMainActivity extends f_2 {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_main);

        AdHelper.setupActivity(this);
        AdHelper.showNativeAd(this, findViewById(R.id.my_template2), findViewById(R.id.fram_fbnative2));


        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        TabLayout.g_2 allTab = tabLayout.h();
        allTab.a("All");
        // Tabs are added in this order, so "All" is position 0 and "Folder" is position 1. These
        // positions match SectionsPagerAdapter.d.
        tabLayout.b(allTab, tabLayout.h_3.isEmpty());
        TabLayout.g_2 folderTab = tabLayout.h();
        folderTab.a("Folder");
        tabLayout.b(folderTab, tabLayout.h_3.isEmpty());
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        m_2 fm = v.a.j;
        tabLayout.getTabCount();
        final SectionsPagerAdapter adapter = new SectionsPagerAdapter(fm);
        viewPager.setAdapter(adapter);
        viewPager.b(new TabLayout.h_2(tabLayout));
        tabLayout.a(new TabLayout.d_2() {
            @Override
            public void c(TabLayout.g_2 tab) {
                // Selecting a tab moves the pager to the page given by tab.d, keeping the tab and
                // the page in step.
                viewPager.setCurrentItem(tab.d);
            }

            @Override
            public void a() {

            }

            @Override
            public void b() {

            }
        });



    }

    /**
     * Creates a new fragment for each page position.
     */
    public final class SectionsPagerAdapter extends p_2 {

        public SectionsPagerAdapter(m_2 fm) {
            super(fm);
        }

        @Override
        public final void b() {

        }

        @Override
        public final c_2 d(int position) {
            switch (position) {
                case 0:
                    AllImagesFragment tab1 = new AllImagesFragment();
                    return tab1;
                case 1:
                    FolderFragment tab2 = new FolderFragment();
                    return tab2;
                // Only positions 0 and 1 yield a fragment, so the page count must not go beyond
                // two.
                default:
                    return null;
            }
        }

    }


    @Override
    public final void onResume() {
        super.onResume();


    }

    @Override
    public final void onPause() {
        super.onPause();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
