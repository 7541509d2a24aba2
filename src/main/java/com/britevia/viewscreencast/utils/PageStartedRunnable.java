/*
 * Runnable that BrowserWebClient.onPageStarted posts to the main looper. When it runs it passes
 * the started URL to clearSearchOnBlankPage.
 */
package com.britevia.viewscreencast.utils;

import com.britevia.viewscreencast.view.activity.Browser_activity;

public final class PageStartedRunnable implements Runnable {
    final BrowserWebClient webClient;
    final String url;
    final Browser_activity browserActivity;

    public PageStartedRunnable(BrowserWebClient webClient, String url, Browser_activity browser_activity) {
        this.webClient = webClient;
        this.url = url;
        this.browserActivity = browser_activity;
    }

    @Override
    public final void run() {
        BrowserWebClient.clearSearchOnBlankPage(this.url, this.browserActivity);
    }
}
