/*
 * Single-method hook that a back press can be handed to.
 */
package com.britevia.viewscreencast.Privatebrowser;

public interface BackPressCallback {
    void callback();
}
