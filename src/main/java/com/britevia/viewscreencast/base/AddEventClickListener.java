/*
 * Forwards a click to the given activity's onCastButtonClick, which opens the route chooser;
 * BaseActivity.addEvent attaches it to the cast icon.
 */
package com.britevia.viewscreencast.base;

import android.view.View;

public final class AddEventClickListener implements android.view.View.OnClickListener {
    public final BaseActivity activity;

    public AddEventClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.onCastButtonClick(v);
    }
}
