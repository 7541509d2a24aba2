// Stand-in for the Google Play services WebImage (play-services-base): an image address with its
// size, as the Cast media metadata carries it. Nothing is fetched.
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    private final Uri url;
    private final int width;
    private final int height;

    public WebImage(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

}
