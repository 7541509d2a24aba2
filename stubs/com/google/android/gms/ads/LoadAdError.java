// Stand-in for Google Mobile Ads' LoadAdError; noFill() is the answer every stand-in load gets.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "the stand-in serves no ad", "stand-in");
    }
}
