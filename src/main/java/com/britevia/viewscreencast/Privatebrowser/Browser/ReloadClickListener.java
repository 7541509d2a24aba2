/*
 * Reloads the current page in the browser fragment's static web view whenever the button is
 * clicked.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {

    final Browser_Fragment.Decorator decorator;

    public ReloadClickListener(Browser_Fragment.Decorator decorator) {
        this.decorator = decorator;
    }

    @Override
    public void onClick(View v) {
        Browser_Fragment.web_view.reload();
    }
}
