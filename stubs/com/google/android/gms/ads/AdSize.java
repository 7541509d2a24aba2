// Stand-in for Google Mobile Ads' AdSize: the size a banner slot asks for (no banner is drawn, so
// no size is kept).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
