/*
 * Runnable that calls Browser_activity's static m73updateFoundVideosBar$lambda2 with the held
 * activity, so that step can go wherever a Runnable is taken.
 */
package com.britevia.viewscreencast.view.activity;

public final class BrowserFoundVideosRunnable implements Runnable {
    final Browser_activity browserActivity;

    public BrowserFoundVideosRunnable(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public final void run() {
        Browser_activity.m73updateFoundVideosBar$lambda2(browserActivity);
    }
}
