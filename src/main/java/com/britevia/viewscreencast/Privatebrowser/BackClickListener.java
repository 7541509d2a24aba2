/*
 * Routes a click on the view it is attached to into the activity's back handling, so it behaves
 * like the system Back key.
 */
package com.britevia.viewscreencast.Privatebrowser;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    final BrowserActivity browserActivity;

    public BackClickListener(BrowserActivity browserActivity) {
        this.browserActivity = browserActivity;
    }

    @Override
    public void onClick(View view) {
        this.browserActivity.onBackPressed();
    }
}
