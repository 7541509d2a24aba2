// Stand-in for Google Mobile Ads' AdListener (banner and native loads report through it).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
