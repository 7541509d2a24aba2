// Stand-in for the vendored YouTube stream extractor: a video's details (the stand-in never has any).
package com.britevia.viewscreencast.YoutubeExtracter;

public class VideoMeta {
    private final String title;
    private final String hqImageUrl;
    private final long videoLength;

    public VideoMeta(String title, String hqImageUrl, long videoLength) {
        this.title = title;
        this.hqImageUrl = hqImageUrl;
        this.videoLength = videoLength;
    }

    public String getTitle() {
        return title;
    }

    public String getHqImageUrl() {
        return hqImageUrl;
    }

    public long getVideoLength() {
        return videoLength;
    }
}
