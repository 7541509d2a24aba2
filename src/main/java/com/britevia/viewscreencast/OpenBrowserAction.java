/*
 * Callback that starts FragmentWeb from the activity held by its click listener; the browser opens
 * only when AdHelper, which receives this action from OpenBrowserClickListener, calls execute.
 */
package com.britevia.viewscreencast;

import android.content.Intent;

import com.britevia.viewscreencast.Browser.FragmentWeb;

import helpers.AdHelper;

public final class OpenBrowserAction implements AdHelper.Callback {
    public final OpenBrowserClickListener clickListener;

    public OpenBrowserAction(OpenBrowserClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void execute() {
        Intent intent = new Intent(clickListener.activity, FragmentWeb.class);
        clickListener.activity.startActivity(intent);
    }
}
