/*
 * Runnable that calls Browser_activity's static m74updateFoundVideosBar$lambda3 with the held
 * activity; it is the second runnable step of updateFoundVideosBar.
 */
package com.britevia.viewscreencast.view.activity;

public final class BrowserVideosBarRunnable implements Runnable {
    final Browser_activity browserActivity;

    public BrowserVideosBarRunnable(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public final void run() {
        Browser_activity.m74updateFoundVideosBar$lambda3(browserActivity);
    }
}
