// Stand-in for the Google Cast SDK's MediaTrack (play-services-cast): a text, audio or video
// track described to the receiver (the stand-in receiver shows no track, so nothing is kept).
package com.google.android.gms.cast;

public final class MediaTrack {
    public static final int TYPE_TEXT = 1;
    public static final int SUBTYPE_SUBTITLES = 1;

    public static class Builder {
        public Builder(long trackId, int trackType) {
        }

        public Builder setContentId(String contentId) {
            return this;
        }

        public Builder setName(String name) {
            return this;
        }

        public Builder setLanguage(String language) {
            return this;
        }

        public Builder setSubtype(int subtype) {
            return this;
        }

        public MediaTrack build() {
            return new MediaTrack();
        }
    }
}
