// Stand-in for the Google Cast SDK's CastMediaOptions (play-services-cast-framework): the media
// UI options (image picker, notification, expanded controller activity). The stand-in shows no
// media UI, so none is kept.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    public static final class Builder {
        public Builder setImagePicker(ImagePicker imagePicker) {
            return this;
        }

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions();
        }
    }
}
