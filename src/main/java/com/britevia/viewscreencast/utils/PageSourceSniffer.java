package com.britevia.viewscreencast.utils$bindViewModel;

import android.content.Context;

import com.britevia.viewscreencast.model.VideoWebModel;
import com.britevia.viewscreencast.utils.SslUtils;
import com.britevia.viewscreencast.utils.UrlInspectTask;
import com.britevia.viewscreencast.view.activity.Browser_activity;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class PageSourceSniffer extends UrlInspectTask {
    final BrowserWebClient browserWebClient;
    final Browser_activity webCastActivity;

    public PageSourceSniffer(BrowserWebClient browserWebClient, Context context, String url, String pageTitle, String pageSource, Browser_activity webCastActivity) {
        super(context, url, pageTitle, pageSource);
        this.browserWebClient = browserWebClient;
        this.webCastActivity = webCastActivity;
    }

    @Override
    public void onVideoFound(String videoTitle, String videoThumbnailUrl, String videoUrl, String videoResolution, String videoFormat, boolean isDash, String codecs, boolean isLive) {
        this.webCastActivity.listVideoWebModel.add(new VideoWebModel(String.valueOf(videoTitle), String.valueOf(videoThumbnailUrl), String.valueOf(videoUrl), String.valueOf(videoResolution), null, null, String.valueOf(videoUrl), "360p", false, false, false, false, 3888, null));
        this.webCastActivity.updateFoundVideosBar();
    }

    @Override
    public void onFinishedInspectingURL(boolean finished) {
        // Restore the socket factory that was replaced when inspection started.
        SSLSocketFactory defaultSocketFactory = this.webCastActivity.defaultSSLSF;
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSocketFactory);
    }

    @Override
    public void onStartInspectingURL() {
        SslUtils.disableSSLCertificateChecking();
    }
}
