// Stand-in for the Google Play services WebImage (play-services-base): an image address with its
// size, as the Cast media metadata carries it. Nothing is fetched, and nothing reads them.
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    /**
     * Nothing is checked here, while the SDK throws IllegalArgumentException for a null url or a
     * negative width or height.
     */
    public WebImage(Uri url, int width, int height) {
    }
}
