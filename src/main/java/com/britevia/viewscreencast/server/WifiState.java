/*
 * Reads the active network from ConnectivityManager. No active network, a network that is still
 * connecting, or mobile data all give false.
 */
package com.britevia.viewscreencast.server;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the phone's active network is a connected Wi-Fi network, which the receiver reaches the
 * web server over.
 */
public final class WifiState {
    public static boolean isConnectedToWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Only the active network counts; another Wi-Fi link that is not active does not.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
