// Stand-in for ConnectSDK's DiscoveryManager (connect-sdk-android, not served by any reachable
// registry): device discovery over the network for DLNA/webOS/Roku TVs. There is no such TV
// here, so the stand-in finds no device and has nothing to set up.
package com.connectsdk.discovery;

import android.content.Context;

public class DiscoveryManager {
    public static synchronized void init(Context context) {
    }
}
