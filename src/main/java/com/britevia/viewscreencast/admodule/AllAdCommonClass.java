/*
 * The class holds only the nested callback interface and has no members of its own.
 */
package com.britevia.viewscreencast.admodule;

public final class AllAdCommonClass {

    /**
     * Single-method hook that AdmobInterstitialShowCallback invokes after an interstitial is dismissed
     * or fails to show.
     */
    public interface MyListener {
        void callback();
    }
}
