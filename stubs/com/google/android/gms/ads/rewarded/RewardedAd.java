// Stand-in for Google Mobile Ads' RewardedAd: nothing loads one here; the type only fills a slot.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
