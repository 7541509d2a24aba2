/*
 * Updates the browser controls each time the web view starts loading a page. It shows the address
 * bar, refresh and bookmark buttons that NewTabListener hid. It raises the isload flag that
 * BrowserChromeClient clears after writing one history entry. It reloads all bookmarks to pick the
 * filled or empty bookmark icon for the new URL. It also writes that URL into the address bar.
 */
package com.britevia.viewscreencast.Privatebrowser.Browser;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.britevia.viewscreencast.DrawableResources;

public final class PageStartedClient extends WebViewClient
    {
        final Browser_Fragment.Decorator decorator;

        public PageStartedClient(Browser_Fragment.Decorator caller)
        {
            this.decorator = caller;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
            Browser_Fragment.search_link.setVisibility(View.VISIBLE);
            Browser_Fragment.refresh.setVisibility(View.VISIBLE);
            Browser_Fragment.bookmark.setVisibility(View.VISIBLE);
            boolean isBookmark = false;
            // Set before the bookmark lookup so the next received icon records this page in
            // history.
            decorator.fragment.isload = true;
            decorator.fragment.bookmark_data.clear();
            decorator.fragment.bookmark_data.addAll(decorator.fragment.database.getAllBookmark());
            // The loop does not break, so every stored bookmark is compared and any exact URL
            // match sets the flag.
            for (int k = 0; k < decorator.fragment.bookmark_data.size(); k++) {
                if (decorator.fragment.bookmark_data.get(k).getUrl().equals(url)) {
                    isBookmark = true;
                }
            }
            if (isBookmark) {
                Browser_Fragment.bookmark.setImageResource(DrawableResources.iv_bookmark);
            } else {
                Browser_Fragment.bookmark.setImageResource(DrawableResources.iv_unbookmark);
            }
            // Shows the URL passed to this callback, not a value read back from the web view.
            Browser_Fragment.search_link.setText(url);
        }
    }
