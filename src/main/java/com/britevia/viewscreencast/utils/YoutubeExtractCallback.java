/*
 * Extends YouTubeExtractor. When extraction completes, it turns suitable streams into entries in
 * the browser activity's shared listVideoWebModel and then refreshes the found-videos bar. A null
 * stream array adds nothing and skips the refresh. The cancel and progress overrides only forward
 * to the superclass.
 */
package com.britevia.viewscreencast.utils;

import android.content.Context;
import android.util.SparseArray;

import com.britevia.viewscreencast.YoutubeExtracter.VideoMeta;
import com.britevia.viewscreencast.YoutubeExtracter.YouTubeExtractor;
import com.britevia.viewscreencast.YoutubeExtracter.YoutubeStream;
import com.britevia.viewscreencast.model.VideoWebModel;
import com.britevia.viewscreencast.view.activity.Browser_activity;

import java.util.Arrays;

public final class YoutubeExtractCallback extends YouTubeExtractor {
    final BrowserWebClient browserWebClient;
    final Browser_activity browserActivity;

    @Override
    public void onExtractionComplete(SparseArray<YoutubeStream> ytFiles, VideoMeta vMeta) {
        if (ytFiles != null) {
            int size = ytFiles.size();
            for (int num = 0; num < size; num++) {
                YoutubeStream ytFile = ytFiles.get(ytFiles.keyAt(num));
                // A stream is kept only when its extension is mp4, m3u or m3u8, its height is 144,
                // 240, 360, 480, 720 or 1080, and its audio bitrate is not -1. For example, an mp4
                // at height 720 with bitrate 128 is kept and labelled "720p".
                if ((ytFile.getFormat().getExt().equals("mp4") || ytFile.getFormat().getExt().equals("m3u") || ytFile.getFormat().getExt().equals("m3u8")) && ((ytFile.getFormat().getHeight() == 144 || ytFile.getFormat().getHeight() == 360 || ytFile.getFormat().getHeight() == 240 || ytFile.getFormat().getHeight() == 720 || ytFile.getFormat().getHeight() == 1080 || ytFile.getFormat().getHeight() == 480) && ytFile.getFormat().getAudioBitrate() != -1)) {
                    String mTitle = vMeta != null ? vMeta.getTitle() : null;
                    String mImage = vMeta != null ? vMeta.getHqImageUrl() : null;
                    String mUrl = ytFile.getUrl();
                    // Without metadata, title and length become the string "null" through
                    // String.valueOf, while the image stays null.
                    String videoLength = String.valueOf(vMeta != null ? Long.valueOf(vMeta.getVideoLength()) : null);
                    String title = String.valueOf(mTitle);
                    StringBuilder sb = new StringBuilder();
                    sb.append(ytFile.getFormat().getHeight());
                    sb.append('p');
                    // The type is always recorded as "mp4", even for m3u or m3u8 streams.
                    this.browserActivity.listVideoWebModel.add(new VideoWebModel(videoLength, "mp4", mUrl, title, mImage, sb.toString()));
                }
            }
            this.browserActivity.updateFoundVideosBar();
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    public void onCancelled(SparseArray<YoutubeStream> ytFiles) {
        super.onCancelled(ytFiles);
    }

    public void onProgressUpdate(Void... values) {
        super.onProgressUpdate(Arrays.copyOf(values, values.length));
    }

    public YoutubeExtractCallback(BrowserWebClient browserWebClient, Context context, Browser_activity browserActivity) {
        super(context);
        this.browserWebClient = browserWebClient;
        this.browserActivity = browserActivity;
    }
}
