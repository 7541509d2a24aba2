package com.britevia.viewscreencast.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.britevia.viewscreencast.view.fragment.AudioFragment;
import com.britevia.viewscreencast.view.fragment.VideoFragment;

import java.util.List;

/**
 * Pages of media fragments; a started cast session is passed on to the pages that cast.
 */
public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public CustomFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void onCastStarted() {
        for (Fragment fragment : fragments) {
            if (fragment instanceof AudioFragment) {
                ((AudioFragment) fragment).onCastStarted();
            } else if (fragment instanceof VideoFragment) {
                ((VideoFragment) fragment).onCastStarted();
            }
        }
    }
}
