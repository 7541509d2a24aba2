/*
 * Inspects a URL through UrlInspectTask and adds each video it reports to the browser activity's
 * shared listVideoWebModel. Inspection start calls SslUtils.disableSSLCertificateChecking. When
 * inspection finishes, the default HTTPS socket factory is reset to the activity's defaultSSLSF,
 * so these two callbacks bracket each inspection.
 */
package com.britevia.viewscreencast.utils;

import android.content.Context;

import com.britevia.viewscreencast.model.VideoWebModel;
import com.britevia.viewscreencast.view.activity.Browser_activity;

import javax.net.ssl.HttpsURLConnection;

public final class PageSourceSniffer extends UrlInspectTask {
    final BrowserWebClient browserWebClient;
    final Browser_activity browserActivity;

    public PageSourceSniffer(BrowserWebClient browserWebClient, Context context, String pageUrl, String url, String pageTitle, Browser_activity browserActivity) {
        super(context, pageUrl, url, pageTitle);
        this.browserWebClient = browserWebClient;
        this.browserActivity = browserActivity;
    }

    @Override
    public void onVideoFound(String size, String type, String link, String name, String format, boolean isDash, String codecs, boolean isLive) {
        // The link fills both the URL slot and the slot other callers use for an image. Quality is
        // always "360p", format, isDash, codecs and isLive are unused, and a null argument becomes
        // the string "null".
        this.browserActivity.listVideoWebModel.add(new VideoWebModel(String.valueOf(size), String.valueOf(type), String.valueOf(link), String.valueOf(name), String.valueOf(link), "360p"));
        this.browserActivity.updateFoundVideosBar();
    }

    @Override
    public void onFinishedInspectingURL(boolean finished) {
        // Restore the socket factory that was replaced when inspection started.
        HttpsURLConnection.setDefaultSSLSocketFactory(this.browserActivity.defaultSSLSF);
    }

    @Override
    public void onStartInspectingURL() {
        SslUtils.disableSSLCertificateChecking();
    }
}
