package com.britevia.viewscreencast.utils$bindViewModel;

import android.util.Log;

import com.britevia.viewscreencast.model.VideoWebModel;
import com.britevia.viewscreencast.view.activity.Browser_activity;

import java.util.HashMap;

import vimeoextractor.VimeoVideo;

public final class VideoCallback {
    final BrowserWebClient browserWebClient;
    final Browser_activity webCastActivity;

    public void onSuccess(VimeoVideo vimeoVideo) {
        int length = this.webCastActivity.getQualityList().length;
        for (int file = 0; file < length; file++) {
            HashMap streams = vimeoVideo.c;
            if (streams == null || streams.containsKey(this.webCastActivity.getQualityList()[file])) {
                // Add the stream with the first available thumbnail.
                int thumb = 0;
                while (true) {
                    if (thumb >= this.webCastActivity.getThumbList().length) {
                        break;
                    } else if (vimeoVideo.d.containsKey(this.webCastActivity.getThumbList()[thumb])) {
                        this.webCastActivity.listVideoWebModel.add(new VideoWebModel(String.valueOf(vimeoVideo.b), "mp4", String.valueOf(vimeoVideo.c.get(this.webCastActivity.getQualityList()[file])), vimeoVideo.a.toString(), null, null, (String) vimeoVideo.d.get(this.webCastActivity.getThumbList()[thumb]), this.webCastActivity.getQualityList()[file], false, false, false, false, 3888, null));
                        break;
                    } else {
                        thumb++;
                    }
                }
            }
        }
        this.webCastActivity.updateFoundVideosBar();
    }

    public void onFailure(Throwable error) {
        Log.d("TAG_vimeo", "onFailure: ");
    }

    public VideoCallback(BrowserWebClient browserWebClient, Browser_activity webCastActivity) {
        this.browserWebClient = browserWebClient;
        this.webCastActivity = webCastActivity;
    }
}
