/*
 * Handles the back button using the browser fragment's static web view and controls. While the web
 * view has history it goes back one page; once history runs out it shows the custom start page
 * instead.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    final Browser_Fragment.Decorator decorator;

    public BackClickListener(Browser_Fragment.Decorator decorator) {
        this.decorator = decorator;
    }

    @Override
    public void onClick(View v) {

        if (Browser_Fragment.web_view.canGoBack()){
            Browser_Fragment.web_view.goBack();
        } else if (decorator.fragment.custom_web.getVisibility() != View.VISIBLE) {
            decorator.fragment.custom_web.setVisibility(View.VISIBLE);
            Browser_Fragment.web_view.setVisibility(View.GONE);
            Browser_Fragment.search_link.setVisibility(View.GONE);
            Browser_Fragment.refresh.setVisibility(View.GONE);
            Browser_Fragment.bookmark.setVisibility(View.GONE);
        }

    }
}
