/*
 * Handles the forward button and does nothing unless the web view has forward history. When the
 * custom start page is showing, it hides that page and restores the web view, toolbar and controls
 * instead of navigating. Otherwise it moves the web view one page forward.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ForwardClickListener implements View.OnClickListener {

    /**
     * The toolbar is passed in because, unlike the other controls, it is not reached through a
     * static field of the browser fragment.
     */
    final Toolbar toolbar;
    final Browser_Fragment.Decorator decorator;

    public ForwardClickListener(Browser_Fragment.Decorator decorator, Toolbar toolbar) {
        this.decorator = decorator;
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View v) {

        if (!Browser_Fragment.web_view.canGoForward()) {
            return;
        }

        // From the start page, return to the web page instead of moving forward
        if (decorator.fragment.custom_web.getVisibility() == View.VISIBLE) {
            decorator.fragment.custom_web.setVisibility(View.GONE);
            Browser_Fragment.web_view.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            Browser_Fragment.search_link.setVisibility(View.VISIBLE);
            Browser_Fragment.refresh.setVisibility(View.VISIBLE);
            Browser_Fragment.bookmark.setVisibility(View.VISIBLE);
        } else {
            Browser_Fragment.web_view.goForward();
        }
    }
}
