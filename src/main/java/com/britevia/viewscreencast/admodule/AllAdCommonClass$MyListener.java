package com.britevia.viewscreencast.admodule;

/**
 * Single-method hook that AdmobInterstitialShowCallback invokes after an interstitial is dismissed
 * or fails to show.
 */
public interface AllAdCommonClass$MyListener {
    void callback();
}
