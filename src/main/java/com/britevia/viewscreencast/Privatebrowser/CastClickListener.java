/*
 * Opens the web cast screen when the cast button is clicked, using the browser activity it was
 * given both to launch the Intent and as its source context.
 */
package com.britevia.viewscreencast.Privatebrowser;

import android.content.Intent;
import android.view.View;

import com.britevia.viewscreencast.view.activity.Web_cast_activity;

public final class CastClickListener implements View.OnClickListener {
    final BrowserActivity browserActivity;

    public CastClickListener(BrowserActivity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public void onClick(View view) {
        this.browserActivity.startActivity(new Intent(this.browserActivity, Web_cast_activity.class));
    }
}
