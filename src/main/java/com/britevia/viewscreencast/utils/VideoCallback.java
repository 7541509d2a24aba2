/*
 * Receives Vimeo extraction results and adds them to the browser activity's shared
 * listVideoWebModel. It walks the activity's quality list in order and adds one entry for each
 * quality found in the video's streams. Each entry is paired with the first key from the
 * activity's thumb list that the video has. When the scan ends it always refreshes the
 * found-videos bar.
 */
package com.britevia.viewscreencast.utils;

import android.util.Log;

import com.britevia.viewscreencast.model.VideoWebModel;
import com.britevia.viewscreencast.view.activity.Browser_activity;

import java.util.Map;

import vimeoextractor.OnVimeoExtractionListener;
import vimeoextractor.VimeoVideo;

public final class VideoCallback implements OnVimeoExtractionListener {
    final BrowserWebClient browserWebClient;
    final Browser_activity browserActivity;

    @Override
    public void onSuccess(VimeoVideo vimeoVideo) {
        int length = this.browserActivity.getQualityList().length;
        for (int quality = 0; quality < length; quality++) {
            Map<String, String> streams = vimeoVideo.getStreams();
            if (streams != null && streams.containsKey(this.browserActivity.getQualityList()[quality])) {
                // Add the stream with the first available thumbnail.
                int thumb = 0;
                // Stops at the first thumb key the video has. If none is present, that quality is
                // skipped, so a stream without a listed thumbnail never gets added.
                while (true) {
                    if (thumb >= this.browserActivity.getThumbList().length) {
                        break;
                    } else if (vimeoVideo.getThumbs().containsKey(this.browserActivity.getThumbList()[thumb])) {
                        this.browserActivity.listVideoWebModel.add(new VideoWebModel(String.valueOf(vimeoVideo.getDuration()), "mp4", String.valueOf(streams.get(this.browserActivity.getQualityList()[quality])), vimeoVideo.getTitle().toString(), vimeoVideo.getThumbs().get(this.browserActivity.getThumbList()[thumb]), this.browserActivity.getQualityList()[quality]));
                        break;
                    } else {
                        thumb++;
                    }
                }
            }
        }
        this.browserActivity.updateFoundVideosBar();
    }

    @Override
    public void onFailure(Throwable error) {
        // Only a fixed message is logged; the error is dropped and the found-videos bar is not
        // refreshed.
        Log.d("TAG_vimeo", "onFailure: ");
    }

    public VideoCallback(BrowserWebClient browserWebClient, Browser_activity browserActivity) {
        this.browserWebClient = browserWebClient;
        this.browserActivity = browserActivity;
    }
}
