/*
 * A plain ViewPager subclass; with only the attribute-set constructor, it is created through
 * layout inflation.
 */
package com.britevia.viewscreencast.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager the media screens declare in their layouts.
 */
public class CustomViewPager extends ViewPager {
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
