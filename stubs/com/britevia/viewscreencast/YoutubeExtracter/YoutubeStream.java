// Stand-in for the vendored YouTube stream extractor: one stream (the stand-in never finds any).
package com.britevia.viewscreencast.YoutubeExtracter;

public interface YoutubeStream {
    String getUrl();

    Format getFormat();
}
