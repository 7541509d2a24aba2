// Stand-in for the Google Cast SDK's ImageHints (play-services-cast-framework): what kind of image
// the Cast UI wants from an ImagePicker.
package com.google.android.gms.cast.framework.media;

public class ImageHints {
    private final int type;

    public ImageHints(int type, int widthInPixels, int heightInPixels) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
