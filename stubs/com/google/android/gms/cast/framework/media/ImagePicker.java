// Stand-in for the Google Cast SDK's ImagePicker (play-services-cast-framework): the app's choice
// of image for the Cast UI. The stand-in shows no Cast UI, so nothing asks it.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

public abstract class ImagePicker {
    /**
     * Abstract here, while in the SDK this method has a body that returns the metadata's first
     * image, or null when there is none.
     */
    public abstract WebImage onPickImage(MediaMetadata mediaMetadata, ImageHints imageHints);
}
