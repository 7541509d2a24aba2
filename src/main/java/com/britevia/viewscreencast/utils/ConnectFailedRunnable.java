package com.britevia.viewscreencast.utils;

import com.britevia.viewscreencast.view.activity.Browser_activity;

public final class ConnectFailedRunnable implements Runnable {
    final BrowserDeviceListener listener;
    final Browser_activity activity;

    public ConnectFailedRunnable(BrowserDeviceListener browser_activity, Browser_activity activity) {
        this.listener = browser_activity;
        this.activity = activity;
    }

    @Override
    public final void run() {
         BrowserDeviceListener.notifyConnectFailed(activity);
    }

}
