/*
 * WebViewClient for the browser activity. It keeps the toolbar buttons, progress bar and search
 * box in step with page loads, and collects the shown page's videos into the activity's
 * listVideoWebModel. onLoadResource drives the collection. When the page changes, or pageReload is
 * set, it clears the list, hides the cast control and starts extraction for YouTube or Vimeo watch
 * URLs. For any other resource on the same page it starts a PageSourceSniffer. onPageStarted posts
 * a PageStartedRunnable, which calls clearSearchOnBlankPage.
 */
package com.britevia.viewscreencast.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.britevia.viewscreencast.view.activity.Browser_activity;

import java.util.Calendar;
import java.util.Objects;
import java.util.regex.Pattern;

import vimeoextractor.VimeoExtractor;

public final class BrowserWebClient extends WebViewClient {
    /**
     * The activity whose fields (pageReload, listVideoWebModel, webView, searchView,
     * progressLoadPage) this client reads and writes directly.
     */
    final Browser_activity browserActivity;
    /**
     * URL last treated as a new page. It is compared with the WebView's URL on every resource load
     * to detect navigation.
     */
    private String currentPage;

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onLoadResource(WebView view, String url) {
        String title = null;
        // String.valueOf turns null into the text "null", so currentUrl is never null; without a
        // view it is "null".
        String currentUrl = String.valueOf(view != null ? view.getUrl() : null);
        if (view != null) {
            title = view.getTitle();
        }
        // a new page (or a forced reload) resets the detected videos
        if (!Objects.equals(currentUrl, this.currentPage) && !currentUrl.contains("#searching") || this.browserActivity.pageReload) {
            this.currentPage = currentUrl;
            // Clearing the flag here means one forced reload causes only one reset.
            this.browserActivity.pageReload = false;
            this.browserActivity.listVideoWebModel.clear();
            this.browserActivity.showOrHideCast(View.GONE, View.VISIBLE);
            if (currentPage != null && currentPage.contains("https://m.youtube.com/watch?v=")) {
                String videoId = currentUrl.replace("https://m.youtube.com/watch?v=", "");
                new YoutubeExtractCallback(this, this.browserActivity, this.browserActivity).extract("http://youtube.com/watch?v=" + videoId, true, true);
                // Returns so the Vimeo check and the sniffer are skipped for this page.
                return;
            }
            if (currentPage != null && currentPage.contains("https://vimeo.com/")) {
                this.browserActivity.listVideoWebModel.clear();
                String videoId = currentUrl.replace("https://vimeo.com/", "");
                Pattern p = Pattern.compile("\\d+");
                // matches() needs the whole remainder to be digits, e.g. "12345" is fetched but
                // "channels/staff" is not.
                if (p.matcher(videoId).matches()) {
                    VimeoExtractor.getInstance().fetchVideoWithIdentifier(videoId, null, new VideoCallback(this, this.browserActivity));
                }
            }
            // The resource that revealed the new page is not sniffed; only later loads on this
            // page are.
            return;
        }
        // same page: scan its loaded resources for videos
        String resourceUrl = String.valueOf(url);
        String pageTitle = String.valueOf(title);
        // Each resource of the same page starts its own sniffer with the page URL, the resource
        // URL and the title, where null again becomes "null".
        new PageSourceSniffer(this, this.browserActivity, currentUrl, resourceUrl, pageTitle, this.browserActivity).start();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true cancels the load, so intent links never open in the WebView; a null
        // request becomes "null" and loads normally.
        if (String.valueOf(request != null ? request.getUrl() : null).startsWith("intent")) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The older overload applies the same intent rule, so the rule holds whichever overload
        // the WebView calls.
        if (!url.startsWith("intent")) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        return true;
    }

    public BrowserWebClient(Browser_activity browserActivity) {
        this.browserActivity = browserActivity;
        // The activity's webView must already exist when this client is built, since its URL seeds
        // currentPage.
        this.currentPage = browserActivity.webView.getUrl();
    }

    /**
     * Runs on the main thread from PageStartedRunnable. For about:blank it shows the start screen,
     * hides back, forward, home and refresh, empties the search box and closes the soft keyboard.
     */
    public static final void clearSearchOnBlankPage(String url, Browser_activity activity) {
        if (Objects.equals(url, "about:blank")) {
            activity.showOrHideMain(View.GONE, View.VISIBLE);
            activity.hideBack();
            activity.hideForward();
            activity.hideHome();
            activity.hideRefresh();
            activity.searchView.onActionViewExpanded();
            activity.searchView.setQuery("", false);
            activity.searchView.clearFocus();
            activity.mInputMethodManager.hideSoftInputFromWindow(activity.webView.getWindowToken(), 0);
        } else {
            activity.webView.getTitle();
            activity.webView.getUrl();
            Calendar.getInstance().getTime().toString();
        }
    }

    public final String getCurrentPage() {
        return this.currentPage;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.browserActivity.progressLoadPage.setVisibility(View.GONE);
        // Persists the cookies of the finished page.
        CookieSyncManager.getInstance().sync();
        this.browserActivity.showBack();
        // Forward is only hidden here, never shown, when no forward history exists.
        if (!this.browserActivity.webView.canGoForward()) {
            this.browserActivity.hideForward();
        }
        this.browserActivity.showHome();
        this.browserActivity.showRefresh();
        // Resets the search box like clearSearchOnBlankPage does, but back, home and refresh stay
        // visible because they were just shown above.
        if (Objects.equals(url, "about:blank")) {
            this.browserActivity.showOrHideMain(View.GONE, View.VISIBLE);
            this.browserActivity.searchView.onActionViewExpanded();
            this.browserActivity.searchView.setQuery("", false);
            this.browserActivity.searchView.clearFocus();
            this.browserActivity.mInputMethodManager.hideSoftInputFromWindow(this.browserActivity.webView.getWindowToken(), 0);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The blank-page handling is posted so it runs after this callback returns.
        this.browserActivity.progressLoadPage.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).post(new PageStartedRunnable(this, url, this.browserActivity));
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only stops the progress bar; the page state and the video list are left as they are.
        this.browserActivity.progressLoadPage.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        Log.d("TAG", "onReceivedSslError: ");
    }

    /**
     * Lets other code move the change detection; for example, setting null makes the next resource
     * load count as a new page unless its URL has "#searching".
     */
    public final void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }
}
