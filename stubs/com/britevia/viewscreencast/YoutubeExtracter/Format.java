// Stand-in for the vendored YouTube stream extractor: a stream's format (the stand-in never finds a
// stream, so there is none).
package com.britevia.viewscreencast.YoutubeExtracter;

public interface Format {
    String getExt();

    int getHeight();

    int getAudioBitrate();

    String getAudioCodec();
}
