// Stand-in for the vendored YouTube stream extractor: a video's details (the stand-in never has any).
package com.britevia.viewscreencast.YoutubeExtracter;

public interface VideoMeta {
    String getTitle();

    String getHqImageUrl();

    long getVideoLength();
}
