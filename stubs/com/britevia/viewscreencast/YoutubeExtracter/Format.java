// Stand-in for the vendored YouTube stream extractor: a stream's format.
package com.britevia.viewscreencast.YoutubeExtracter;

public class Format {
    private final String ext;
    private final int height;
    private final int audioBitrate;
    private final String audioCodec;

    public Format(String ext, int height, int audioBitrate, String audioCodec) {
        this.ext = ext;
        this.height = height;
        this.audioBitrate = audioBitrate;
        this.audioCodec = audioCodec;
    }

    public String getExt() {
        return ext;
    }

    public int getHeight() {
        return height;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public String getAudioCodec() {
        return audioCodec;
    }
}
