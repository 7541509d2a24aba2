package com.britevia.viewscreencast.utils;

import com.britevia.viewscreencast.utils.Browser_activity;

public final class ConnectFailedRunnable implements Runnable {
    final Browser_activity$deviceListener$1 listener;
    final Browser_activity activity;

    public ConnectFailedRunnable(Browser_activity$deviceListener$1 browser_activity, Browser_activity activity) {
        this.listener = browser_activity;
        this.activity = activity;
    }

    @Override
    public final void run() {
         Browser_activity$deviceListener$1.notifyConnectFailed(activity);
    }

}
