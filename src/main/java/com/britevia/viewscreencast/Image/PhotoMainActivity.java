/*
 * Hosts two image tabs, "All" and "Folder", backed by a ViewPager whose adapter supplies
 * AllImagesFragment and FolderFragment. The tab and the page stay matched in both directions:
 * swiping the pager updates the selected tab through TabLayoutOnPageChangeListener, and selecting
 * a tab moves the pager. Back, whether the button or the system key, simply finishes the activity.
 */
package com.britevia.viewscreencast.Image;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.britevia.viewscreencast.R;

import androidx.appcompat.app.AppCompatActivity;

import fragments.AllImagesFragment;
import fragments.FolderFragment;

import locale.LocaleContextWrapper;

import helpers.AdHelper;

public class PhotoMainActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide tabLayout, viewPager, img_back and the two ad views looked up
        // below.
        setContentView(R.layout.activity_video_main);

        AdHelper.setupActivity(this);
        AdHelper.showNativeAd(this, findViewById(R.id.my_template2), findViewById(R.id.fram_fbnative2));


        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        TabLayout.Tab allTab = tabLayout.newTab();
        allTab.setText("All");
        // Tabs are added in this order, so "All" is position 0 and "Folder" is position 1. These
        // positions match SectionsPagerAdapter.getItem.
        tabLayout.addTab(allTab);
        TabLayout.Tab folderTab = tabLayout.newTab();
        folderTab.setText("Folder");
        tabLayout.addTab(folderTab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        tabLayout.getTabCount();
        // FragmentPagerAdapter keeps the fragments it creates in this manager, so returning to a
        // page reuses that fragment instead of calling getItem again.
        final SectionsPagerAdapter adapter = new SectionsPagerAdapter(fm);
        viewPager.setAdapter(adapter);
        // Without this listener, swiping would change the page but leave the old tab highlighted.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the page given by tab.getPosition(), keeping
                // the tab and the page in step.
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

    public final class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            // Must equal the number of tabs added in onCreate, or a tab would point at a page that
            // does not exist.
            return 2;
        }

        @Override
        public final Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new AllImagesFragment();
                case 1:
                    return new FolderFragment();
                default:
                    // Not reached, because getCount limits positions to 0 and 1.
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
        // Closes this screen directly instead of running the default back handling.
        finish();
    }
}
