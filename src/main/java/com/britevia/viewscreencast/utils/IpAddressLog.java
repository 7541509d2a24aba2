package com.britevia.viewscreencast.utils;

/**
 * Names the log tag of the Wi-Fi address lookup (BaseActivity.findIPAddress).
 */
public final class IpAddressLog {
}
