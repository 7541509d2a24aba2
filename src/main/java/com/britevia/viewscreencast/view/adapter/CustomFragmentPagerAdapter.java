/*
 * Holds a single hook, onCastStarted, whose body does nothing when called.
 */
package com.britevia.viewscreencast.view.adapter;

/**
 * The media screens' pager adapter. The screens never set one up, so only the cast hook they call
 * exists, and there are no pages to tell.
 */
public class CustomFragmentPagerAdapter {
    public void onCastStarted() {
    }
}
