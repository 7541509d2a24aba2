// Stand-in for ConnectSDK's DiscoveryManager (connect-sdk-android, not served by any reachable
// registry): device discovery over the network for DLNA/webOS/Roku TVs. There is no such TV
// here, so the stand-in only keeps the application context and finds no device.
package com.connectsdk.discovery;

import android.content.Context;

public class DiscoveryManager {
    private static DiscoveryManager instance;
    private final Context context;

    private DiscoveryManager(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        instance = new DiscoveryManager(context);
    }
}
