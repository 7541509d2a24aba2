// Stand-in for the vendored YouTube stream extractor: one stream (the stand-in never finds any).
package com.britevia.viewscreencast.YoutubeExtracter;

public class YoutubeStream {
    private final Format format;
    private final String url;

    public YoutubeStream(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Format getFormat() {
        return format;
    }
}
