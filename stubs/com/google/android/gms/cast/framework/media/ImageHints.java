// Stand-in for the Google Cast SDK's ImageHints (play-services-cast-framework): what kind of image
// the Cast UI wants from an ImagePicker (the stand-in shows no Cast UI, so there are none).
package com.google.android.gms.cast.framework.media;

/**
 * An interface here, while the SDK's ImageHints is a class built from a type, a width and a
 * height.
 */
public interface ImageHints {
    int getType();
}
