/*
 * Passes each clicked view, together with the Browser_activity given at construction, to that
 * activity's static handler m70bindViewModel$lambda1.
 */
package com.britevia.viewscreencast.view.activity;

import android.view.View;

public final class BrowserBindClickListener implements View.OnClickListener {
    final Browser_activity browserActivity;

    public BrowserBindClickListener(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public final void onClick(View view) {
        Browser_activity.m70bindViewModel$lambda1(browserActivity, view);
    }
}
