package com.britevia.viewscreencast.utils;

import android.util.Log;

import com.britevia.viewscreencast.model.VideoWebModel;
import com.britevia.viewscreencast.view.activity.Browser_activity;

import java.util.Map;

import vimeoextractor.OnVimeoExtractionListener;
import vimeoextractor.VimeoVideo;

public final class VideoCallback implements OnVimeoExtractionListener {
    final BrowserWebClient browserWebClient;
    final Browser_activity webCastActivity;

    @Override
    public void onSuccess(VimeoVideo vimeoVideo) {
        int length = this.webCastActivity.getQualityList().length;
        for (int file = 0; file < length; file++) {
            Map<String, String> streams = vimeoVideo.getStreams();
            if (streams != null && streams.containsKey(this.webCastActivity.getQualityList()[file])) {
                // Add the stream with the first available thumbnail.
                int thumb = 0;
                while (true) {
                    if (thumb >= this.webCastActivity.getThumbList().length) {
                        break;
                    } else if (vimeoVideo.getThumbs().containsKey(this.webCastActivity.getThumbList()[thumb])) {
                        this.webCastActivity.listVideoWebModel.add(new VideoWebModel(String.valueOf(vimeoVideo.getDuration()), "mp4", String.valueOf(streams.get(this.webCastActivity.getQualityList()[file])), vimeoVideo.getTitle().toString(), vimeoVideo.getThumbs().get(this.webCastActivity.getThumbList()[thumb]), this.webCastActivity.getQualityList()[file]));
                        break;
                    } else {
                        thumb++;
                    }
                }
            }
        }
        this.webCastActivity.updateFoundVideosBar();
    }

    @Override
    public void onFailure(Throwable error) {
        Log.d("TAG_vimeo", "onFailure: ");
    }

    public VideoCallback(BrowserWebClient browserWebClient, Browser_activity webCastActivity) {
        this.browserWebClient = browserWebClient;
        this.webCastActivity = webCastActivity;
    }
}
