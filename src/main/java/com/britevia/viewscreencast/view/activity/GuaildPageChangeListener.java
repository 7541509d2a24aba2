/*
 * Updates the Guaild_activity image and button label when the ViewPager selects a page, and
 * ignores scroll callbacks. Pages 0 and 1 show the next label with the first and second slider
 * images, and page 2 changes the label to Get_Started with the third image.
 */
package com.britevia.viewscreencast.view.activity;

import androidx.viewpager.widget.ViewPager;

import com.britevia.viewscreencast.DrawableResources;
import com.britevia.viewscreencast.StringResourceIds;

public final class GuaildPageChangeListener implements ViewPager.OnPageChangeListener {
    final Guaild_activity activity;

    public GuaildPageChangeListener(Guaild_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0, 1 and 2 change nothing, so any further page would keep the
        // previous page's image and label.
        if (position == 0) {
            activity.tv_next.setText(activity.context.getString(StringResourceIds._next_));
            activity.iv_image.setImageDrawable(activity.context.getResources().getDrawable(DrawableResources.slider__1_));
        } else if (position == 1) {
            activity.tv_next.setText(activity.context.getString(StringResourceIds._next_));
            activity.iv_image.setImageDrawable(activity.context.getResources().getDrawable(DrawableResources.slider__2_));
        } else if (position == 2) {
            // Only the last of the three pages shows the Get_Started label instead of next.
            activity.tv_next.setText(activity.context.getString(StringResourceIds.Get_Started));
            activity.iv_image.setImageDrawable(activity.context.getResources().getDrawable(DrawableResources.slider__3_));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
