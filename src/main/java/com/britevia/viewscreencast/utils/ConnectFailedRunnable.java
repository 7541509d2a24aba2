/*
 * Runnable that, when run, reports a failed connection to the given activity through the static
 * BrowserDeviceListener.notifyConnectFailed, so it can be posted to another thread.
 */
package com.britevia.viewscreencast.utils;

import com.britevia.viewscreencast.view.activity.Browser_activity;

public final class ConnectFailedRunnable implements Runnable {
    final BrowserDeviceListener listener;
    final Browser_activity activity;

    public ConnectFailedRunnable(BrowserDeviceListener listener, Browser_activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {
         BrowserDeviceListener.notifyConnectFailed(activity);
    }

}
