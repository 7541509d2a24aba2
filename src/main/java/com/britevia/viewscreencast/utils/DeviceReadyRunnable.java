package com.britevia.viewscreencast.utils;

import com.britevia.viewscreencast.utils.Browser_activity;

public final class DeviceReadyRunnable implements Runnable {
    final Browser_activity$deviceListener$1 listener;
    final Browser_activity activity;

    public DeviceReadyRunnable(Browser_activity$deviceListener$1 listener, Browser_activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void run() {
         Browser_activity$deviceListener$1.notifyDeviceReady(activity);
    }

}
