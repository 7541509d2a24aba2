/*
 * Feeds the guide's ViewPager from an internal list, so page count and positions follow the order
 * of addFragment calls; pages must be added before the pager reads the adapter.
 */
package com.britevia.viewscreencast.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide's pages, shown in the order they are added (no title strip shows their titles).
 */
public class GuaildPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public GuaildPagerAdapter(FragmentManager fm) {
        // With this behavior, off-screen pages stop at STARTED and only the visible page reaches
        // RESUMED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
