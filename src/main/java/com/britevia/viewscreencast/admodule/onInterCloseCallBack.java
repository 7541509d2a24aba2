/*
 * Declares a single no-argument callback, onAdsClose, for implementers to receive.
 */
package com.britevia.viewscreencast.admodule;

public interface onInterCloseCallBack {
    void onAdsClose();
}
