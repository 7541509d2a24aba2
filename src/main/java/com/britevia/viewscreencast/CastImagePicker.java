/*
 * Chooses which metadata image the Cast framework shows: the first image when only one exists or
 * the hint type is 0, otherwise the second.
 */
package com.britevia.viewscreencast;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

public final class CastImagePicker extends ImagePicker {
    @Override
    public WebImage onPickImage(MediaMetadata mediaMetadata, ImageHints imageHints) {
        // The hint is read before the metadata checks, so imageHints must not be null.
        int imageType = imageHints.getType();

        if (mediaMetadata == null || !mediaMetadata.hasImages()) {
            return null;
        }
        List<WebImage> images = mediaMetadata.getImages();
        if (images.size() == 1 || imageType == 0) {
            return images.get(0);
        }
        return images.get(1);
    }
}
